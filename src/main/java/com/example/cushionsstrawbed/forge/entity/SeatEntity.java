/*
 * An invisible seat tied to a cushion block position. It removes itself with the get-up sound as
 * soon as its rider leaves. It is also removed whenever the block at that position is no longer a
 * CushionBlock. The position is synced to clients and saved under CushionPos. Only the server
 * decides removal.
 */
package com.example.cushionsstrawbed.forge.entity;

import com.example.cushionsstrawbed.forge.block.CushionBlock;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class SeatEntity extends Entity {
    private static final EntityDataAccessor<BlockPos> CUSHION_POS =
            SynchedEntityData.m_135353_(SeatEntity.class, EntityDataSerializers.f_135038_);
    /**
     * Rider state from the previous server tick.
     */
    private boolean hadPassenger;

    public SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(CUSHION_POS, BlockPos.f_121853_);
    }

    public BlockPos getCushionPos() {
        return this.f_19804_.m_135370_(CUSHION_POS);
    }

    public void setCushionPos(BlockPos pos) {
        this.f_19804_.m_135381_(CUSHION_POS, pos);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.f_19794_ = true;
        if (!this.m_9236_().f_46443_) {
            boolean hasPassenger = this.m_20160_();
            // A seat is discarded the moment its rider leaves, so each seat serves a single
            // sitting.
            if (this.hadPassenger && !hasPassenger) {
                this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.CUSHION_GET_UP.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
                this.m_146870_();
            } else if (!(this.m_9236_().m_8055_(this.getCushionPos()).m_60734_() instanceof CushionBlock)) {
                this.m_146870_();
            }
            // A seat spawned empty is not removed for being empty. Only the block check applies
            // until someone has ridden it.
            this.hadPassenger = hasPassenger;
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.setCushionPos(BlockPos.m_122022_(tag.m_128454_("CushionPos")));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128356_("CushionPos", this.getCushionPos().m_121878_());
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6087_() {
        // Cannot be targeted, so clicks and hits pass through to what lies behind.
        return false;
    }

    @Override
    public boolean m_142391_() {
        return false;
    }

    @Override
    public double m_6048_() {
        // Riders sit at the seat's own height, with no extra offset.
        return 0.0D;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
