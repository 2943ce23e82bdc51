/*
 * A placed cushion entity that players sit on directly. It removes itself and drops its item once
 * nothing holds it up. Colour and the supporting block position are synced to clients. The resting
 * height, supportY, is kept only on the server and saved, with NaN meaning unknown. Each server
 * tick plays a sound when a rider leaves, then checks support: either a block with collision at
 * the support position, or another cushion whose top sits at supportY. Hits break the cushion, and
 * right-clicks either stack through CushionItem or mount the player.
 */
package com.example.cushionsstrawbed.forge.entity;

import com.example.cushionsstrawbed.forge.item.CushionItem;
import com.example.cushionsstrawbed.forge.registry.ModItems;
import com.example.cushionsstrawbed.forge.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

public class CushionEntity extends Entity {
    private static final EntityDataAccessor<Integer> COLOR =
            SynchedEntityData.m_135353_(CushionEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<BlockPos> SUPPORT_POS =
            SynchedEntityData.m_135353_(CushionEntity.class, EntityDataSerializers.f_135038_);
    /**
     * Rider state from the previous server tick, used to detect a rider leaving.
     */
    private boolean hadPassenger;
    /**
     * Height of the surface the cushion rests on. While it is NaN, only a solid block at the
     * support position keeps the cushion alive.
     */
    private double supportY = Double.NaN;

    public CushionEntity(EntityType<?> type, Level level) {
        super(type, level);
        // Moves through blocks instead of colliding with them.
        this.f_19794_ = true;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(COLOR, DyeColor.WHITE.m_41060_());
        this.f_19804_.m_135372_(SUPPORT_POS, BlockPos.f_121853_);
    }

    public DyeColor getColor() {
        return DyeColor.m_41053_(this.f_19804_.m_135370_(COLOR));
    }

    public void setColor(DyeColor color) {
        this.f_19804_.m_135381_(COLOR, color.m_41060_());
    }

    public BlockPos getSupportPos() {
        return this.f_19804_.m_135370_(SUPPORT_POS);
    }

    public void setSupportPos(BlockPos pos) {
        this.f_19804_.m_135381_(SUPPORT_POS, pos);
    }

    public void setSupportY(double y) {
        this.supportY = y;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Reapplied every tick and velocity cleared, so the cushion stays exactly where it was
        // placed.
        this.f_19794_ = true;
        this.m_20334_(0.0D, 0.0D, 0.0D);
        if (!this.m_9236_().f_46443_) {
            boolean hasPassenger = this.m_20160_();
            if (this.hadPassenger && !hasPassenger) {
                // Played once, on the tick the last rider leaves.
                this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.CUSHION_GET_UP.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
            }
            this.hadPassenger = hasPassenger;
            // An unsupported cushion drops its item and is removed on the same tick.
            if (!this.hasValidSupport()) {
                this.dropCushion();
                this.m_146870_();
            }
        }
    }

    /**
     * A support block with any collision shape is enough. Otherwise the cushion needs a known
     * supportY and another cushion beneath it.
     */
    private boolean hasValidSupport() {
        BlockPos support = this.getSupportPos();
        if (!this.m_9236_().m_8055_(support).m_60812_(this.m_9236_(), support).m_83281_()) {
            return true;
        }
        if (Double.isNaN(this.supportY)) {
            return false;
        }

        // Without a solid block below, the cushion may rest on top of another cushion.
        AABB supportBox = new AABB(
                this.m_20185_() - 0.49D,
                this.supportY - 0.05D,
                this.m_20189_() - 0.49D,
                this.m_20185_() + 0.49D,
                this.supportY + 0.05D,
                this.m_20189_() + 0.49D
        );
        for (CushionEntity cushion : this.m_9236_().m_45976_(CushionEntity.class, supportBox)) {
            // Only the other cushion's top counts, and it must lie within 1/32 of supportY. For
            // supportY 64.25, a top between 64.21875 and 64.28125 passes. The search box is 0.98
            // wide around this cushion's centre and 0.1 tall, so the lower cushion must also
            // overlap it.
            if (cushion != this && Math.abs(cushion.m_20191_().f_82292_ - this.supportY) <= 0.03125D) {
                return true;
            }
        }
        return false;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        // Holding a cushion hands the click to the item, which places a new cushion on this one.
        if (held.m_41720_() instanceof CushionItem cushionItem) {
            return cushionItem.placeOnCushion(player, hand, this);
        }
        // A player already riding something gets PASS.
        if (player.m_20159_()) {
            return InteractionResult.PASS;
        }
        // Only the server mounts the player, and only when the cushion is empty.
        if (!this.m_9236_().f_46443_ && !this.m_20160_()) {
            player.m_20329_(this);
            this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.CUSHION_SIT.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
        }
        // Returns success on the client and consume on the server, even when the cushion was
        // already occupied.
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Clients and already removed cushions absorb the hit without any effect.
        if (this.m_9236_().f_46443_ || this.m_213877_()) {
            return true;
        }
        // A player who may not build at this block leaves the cushion untouched, and the hit
        // reports false.
        if (source.m_7639_() instanceof Player player && !player.m_36204_(this.m_20183_(), Direction.UP, ItemStack.f_41583_)) {
            return false;
        }
        // Any source other than a creative-mode player drops the item, including damage with no
        // entity.
        if (!(source.m_7639_() instanceof Player player) || !player.m_150110_().f_35937_) {
            this.dropCushion();
        }
        this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.CUSHION_BREAK.get(), SoundSource.BLOCKS, 0.8F, 1.0F);
        this.m_146870_();
        return true;
    }

    private void dropCushion() {
        // The item is chosen from the CUSHIONS map by the synced colour and spawned at the
        // entity's position.
        ItemStack stack = new ItemStack(ModItems.CUSHIONS.get(this.getColor()).get());
        this.m_9236_().m_7967_(new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), stack));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.setColor(DyeColor.m_41053_(tag.m_128451_("Color")));
        this.setSupportPos(BlockPos.m_122022_(tag.m_128454_("SupportPos")));
        // A stored SupportY is used only when finite; otherwise it is inferred from the world at
        // load time.
        this.supportY = tag.m_128441_("SupportY") && Double.isFinite(tag.m_128459_("SupportY"))
                ? tag.m_128459_("SupportY")
                : this.inferLegacySupportY();
    }

    /**
     * With a solid support block no height is needed, so this returns NaN. Otherwise the cushion's
     * own Y is taken as the height it rests on.
     */
    private double inferLegacySupportY() {
        BlockPos support = this.getSupportPos();
        if (!this.m_9236_().m_8055_(support).m_60812_(this.m_9236_(), support).m_83281_()) {
            return Double.NaN;
        }
        return Double.isFinite(this.m_20186_()) ? this.m_20186_() : Double.NaN;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Color", this.getColor().m_41060_());
        tag.m_128356_("SupportPos", this.getSupportPos().m_121878_());
        // NaN is left out, so a later load infers the height again.
        if (!Double.isNaN(this.supportY)) {
            tag.m_128347_("SupportY", this.supportY);
        }
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    /**
     * Can be targeted, so players can hit and click it.
     */
    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public double m_6048_() {
        // Riders sit 0.05 above the entity's position.
        return 0.05D;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawn packet so the modded entity appears on clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
