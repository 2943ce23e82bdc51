// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final boolean hasCollision;

    protected BlockBehaviour(Properties properties) { this.hasCollision = properties.hasCollision; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    /**
     * Always empty; Minecraft builds drops from the block's loot table.
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { return List.of(); }

    public static class Properties {
        private boolean hasCollision = true;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Copies only the collision flag; Minecraft copies the other settings too.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties properties = new Properties();
            properties.hasCollision = block.hasCollision;
            return properties;
        }

        /**
         * This and the next three setters, and the last two, change nothing here.
         */
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_284268_(DyeColor color) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60978_(float strength) { return this; }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_60955_() { return this; }
        public Properties m_278183_() { return this; }
    }
}
