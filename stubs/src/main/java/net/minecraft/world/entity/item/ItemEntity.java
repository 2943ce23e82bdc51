// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack m_32055_() { return item; }

    @Override
    public String toString() { return ForgeRegistries.ITEMS.getKey(item.m_41720_()) + " " + super.toString(); }

    /**
     * Empty, so the stack is neither synced nor saved, unlike Minecraft.
     */
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
}
