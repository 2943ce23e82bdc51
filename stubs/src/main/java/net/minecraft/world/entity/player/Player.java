// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    private final Abilities abilities = new Abilities();
    private ItemStack mainHand = ItemStack.f_41583_;

    public Player(Level level) { super(EntityType.f_20532_, level); }
    /**
     * This getter and the setter below ignore the hand: both hands share one slot, unlike
     * Minecraft.
     */
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.f_35938_; }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}

    public static class Abilities {
        public boolean f_35937_;
        public boolean f_35938_ = true;
    }
}
