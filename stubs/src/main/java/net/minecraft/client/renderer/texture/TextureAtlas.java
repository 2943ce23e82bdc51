// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.*;

public class TextureAtlas {
    public static final ResourceLocation f_118259_ = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
}
