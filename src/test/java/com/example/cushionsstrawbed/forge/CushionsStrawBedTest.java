/*
 * Tests that load the mod once through Main.load, then drive it on a fresh Level and Player per
 * test: cushion placing and stacking, sitting, breaking, losing support, save and load, rendering
 * and the cushion block's seat. Main.tick updates every live entity and drops removed ones, and
 * most checks compare toString of level.entities and the sound paths with one expected string.
 */
package com.example.cushionsstrawbed.forge;

import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.cushionsstrawbed.forge.entity.*;
import com.example.cushionsstrawbed.forge.item.*;
import com.example.cushionsstrawbed.forge.registry.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.main.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class CushionsStrawBedTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private final Level level = new Level(false);
    private final Player player = new Player(level);

    /**
     * Later calls return at once, so registries and Main.TABS are shared by all tests.
     */
    @BeforeAll
    static void load() throws Exception {
        Main.load();
    }

    /**
     * Hits block (x, 64, 0) at its centre, y above its base: hit(2, 0.5, UP) hits 2.5, 64.5, 0.5.
     */
    private static BlockHitResult hit(int x, double y, Direction face) {
        return new BlockHitResult(new Vec3(x + 0.5D, 64 + y, 0.5D), face, new BlockPos(x, 64, 0), false);
    }

    /**
     * Refills to two red cushions first, so a count of 1 afterwards means one was spent.
     */
    private Object use(BlockHitResult hit) {
        player.m_21008_(HAND, new ItemStack(ModItems.CUSHIONS.get(DyeColor.RED).get(), 2));
        return ModItems.CUSHIONS.get(DyeColor.RED).get().m_6225_(new UseOnContext(player, HAND, hit));
    }

    private void set(int x, Block block) {
        level.m_7731_(new BlockPos(x, 64, 0), block.m_49966_(), 3);
    }

    /**
     * Puts Blocks.f_50069_ at x, places a cushion on top and returns the newest entity.
     */
    private CushionEntity place(int x) {
        set(x, Blocks.f_50069_);
        use(hit(x, 1.0D, UP));
        // An f_41583_ hand makes a later m_6096_ sit; stack() holds a cushion instead to stack.
        player.m_21008_(HAND, ItemStack.f_41583_);
        return (CushionEntity) level.entities.get(level.entities.size() - 1);
    }

    private void stack(CushionEntity lower) {
        player.m_21008_(HAND, new ItemStack(ModItems.CUSHIONS.get(DyeColor.RED).get()));
        lower.m_6096_(player, HAND);
    }

    private String sounds() {
        return level.sounds.stream().map(sound -> sound.m_11660_().m_135815_()).toList().toString();
    }

    private Object sitOnCushionBlock(Player sitter) {
        set(0, ModBlocks.CUSHIONS.get(DyeColor.RED).get());
        return level.m_8055_(new BlockPos(0, 64, 0)).m_60664_(level, sitter, HAND, hit(0, 0.25D, UP));
    }

    @Test
    void registersTheModsContent() {
        // Ids in registration order: straw_bed, then per dye colour its slab, stairs and cushion;
        // blocks and items must match.
        String names = "[cushionsstrawbed:straw_bed";
        for (DyeColor color : DyeColor.values()) {
            String name = ", cushionsstrawbed:" + color.m_41065_();
            names += name + "_wool_slab" + name + "_wool_stairs" + name + "_cushion";
            assertTrue(ModItems.CUSHIONS.get(color).get() instanceof CushionItem);
        }
        assertEquals(names + "] " + names + "]", ForgeRegistries.BLOCKS.getKeys() + " " + ForgeRegistries.ITEMS.getKeys());
        assertEquals("[!cushion, !seat] [!cushion_place, !cushion_sit, !cushion_get_up, !cushion_break]",
                (ForgeRegistries.ENTITY_TYPES.getKeys() + " " + ForgeRegistries.SOUND_EVENTS.getKeys()).replace("cushionsstrawbed:", "!"));
    }

    @Test
    void fillsTheCreativeTabs() {
        // Sizes of what ModItems.addCreativeTabItems added per tab at load; the last tab stays
        // empty.
        assertEquals(List.of(49, 32, 32, 0), List.of(CreativeModeTabs.f_256791_, CreativeModeTabs.f_256725_, CreativeModeTabs.f_256788_,
                CreativeModeTabs.f_256869_).stream().map(tab -> Main.TABS.get(tab).size()).toList());
    }

    @Test
    void placesOnTheTopUnderTheHitUnlessRefused() {
        set(0, Blocks.f_50069_);
        set(2, ModBlocks.WOOL_SLABS.get(DyeColor.RED).get());
        set(4, ModBlocks.WOOL_STAIRS.get(DyeColor.RED).get());
        set(6, ModBlocks.CUSHIONS.get(DyeColor.RED).get());
        // Succeeds on the top of Blocks.f_50069_, spending one of the two cushions.
        use(hit(0, 1.0D, UP));
        assertEquals(1, player.m_21120_(HAND).m_41613_());
        // Slab bottom face FAIL, top of the bottom slab (y 0.5) CONSUME, stairs at 0.5 and 1.0
        // CONSUME, the already used top FAIL, and a cushion block FAIL.
        assertEquals("[FAIL, CONSUME, CONSUME, CONSUME, FAIL, FAIL]", List.of(use(hit(2, 0.0D, DOWN)), use(hit(2, 0.5D, UP)), use(hit(4, 0.5D, UP)),
                use(hit(4, 1.0D, UP)), use(hit(0, 1.0D, UP)), use(hit(6, 0.25D, UP))).toString());
        assertEquals(2, player.m_21120_(HAND).m_41613_());
        // Only the four accepted uses made cushions, each at its hit y, with one cushion_place
        // each.
        assertEquals("[CushionEntity[0.5, 65.0, 0.5], CushionEntity[2.5, 64.5, 0.5], CushionEntity[4.5, 64.5, 0.5], CushionEntity[4.5, 65.0, 0.5]] "
                + "[cushion_place, cushion_place, cushion_place, cushion_place]", level.entities + " " + sounds());
    }

    @Test
    void stacksOnTheLowerTopAndKeepsTheItemInCreative() {
        // With f_35937_ set the single held cushion is not used up; the upper one sits 0.25
        // higher, at 65.25.
        player.m_150110_().f_35937_ = true;
        stack(place(0));
        assertEquals("[CushionEntity[0.5, 65.0, 0.5], CushionEntity[0.5, 65.25, 0.5]] 1", level.entities + " " + player.m_21120_(HAND).m_41613_());
    }

    @Test
    void seatsOneRiderAndSoundsOnceWhenItGetsUp() {
        CushionEntity cushion = place(0);
        Player other = new Player(level);
        // The same rider again passes; another player gets CONSUME but is not seated, so one rider
        // only.
        assertEquals("[CONSUME, PASS, CONSUME] false", List.of(cushion.m_6096_(player, HAND), cushion.m_6096_(player, HAND), cushion.m_6096_(other, HAND))
                + " " + other.m_20159_());
        // One tick with the rider on, dismount with m_8127_, then two ticks: get_up must sound
        // just once.
        Main.tick(level);
        player.m_8127_();
        Main.tick(level);
        Main.tick(level);
        assertEquals("[cushion_place, cushion_sit, cushion_get_up]", sounds());
    }

    @Test
    void breaksOnAHitOfAPlayerWhoMayBuild() {
        CushionEntity cushion = place(0);
        // Without f_35938_ the hit is refused and the cushion stays.
        player.m_150110_().f_35938_ = false;
        assertEquals("false false", cushion.m_6469_(new DamageSource(player), 1.0F) + " " + cushion.m_213877_());
        player.m_150110_().f_35938_ = true;
        cushion.m_6469_(new DamageSource(player), 1.0F);
        // With f_35937_ also set, the second cushion breaks without an item: only the first break
        // left one.
        player.m_150110_().f_35937_ = true;
        place(0).m_6469_(new DamageSource(player), 1.0F);
        Main.tick(level);
        assertEquals("[cushionsstrawbed:red_cushion ItemEntity[0.5, 65.0, 0.5]] [cushion_place, cushion_break, cushion_place, cushion_break]",
                level.entities + " " + sounds());
    }

    @Test
    void dropsWhenItsSupportIsGone() {
        place(2);
        stack(place(0));
        set(0, Blocks.f_50016_);
        // With f_50016_ under the stack, both cushions become items at their own heights; the
        // cushion at x 2 stays.
        Main.tick(level);
        assertEquals("[CushionEntity[2.5, 65.0, 0.5], cushionsstrawbed:red_cushion ItemEntity[0.5, 65.0, 0.5], "
                + "cushionsstrawbed:red_cushion ItemEntity[0.5, 65.25, 0.5]]", level.entities.toString());
    }

    @Test
    void keepsColourSupportAndHeightThroughSaveAndLoad() {
        CushionEntity lower = place(0);
        lower.setColor(DyeColor.BLUE);
        stack(lower);
        CushionEntity legacy = ModEntities.CUSHION.get().m_20615_(level);
        legacy.m_6034_(0.5D, 65.25D, 0.5D);
        level.m_7967_(legacy);
        // Saves and reloads each entity once; after three rotations the list is back in its first
        // order.
        for (int i = 0; i < 3; i++) {
            CushionEntity loaded = ModEntities.CUSHION.get().m_20615_(level);
            loaded.m_20258_(level.entities.remove(0).m_20240_(new CompoundTag()));
            level.m_7967_(loaded);
        }
        CushionEntity loaded = (CushionEntity) level.entities.get(0);
        assertEquals("BLUE 64 65.0", loaded.getColor() + " " + loaded.getSupportPos().m_123342_() + " " + loaded.m_20240_(new CompoundTag()).m_128459_("SupportY"));
        Main.tick(level);
        // None of the reloaded cushions, the legacy one never given a support included, drops
        // after a tick.
        assertFalse(level.entities.toString().contains("Item"));
    }

    @Test
    void rendersEachColourWithItsTextureInTheBottomQuarter() {
        BufferBuilder buffer = new BufferBuilder();
        for (DyeColor color : DyeColor.values()) {
            CushionEntity cushion = ModEntities.CUSHION.get().m_20615_(level);
            cushion.setColor(color);
            buffer.vertices.clear();
            // Each colour asks for one entity_cutout_no_cull type with its own texture.
            assertEquals("[RenderType[name=entity_cutout_no_cull, texture=cushionsstrawbed:textures/entity/cushion/" + color.m_41065_() + "_cushion.png]]",
                    Main.render(cushion, ModEntities.CUSHION.get(), buffer));
        }
        // abs folds the corners to 0.5 across and 0 to 0.25 high. UVs times 64 give texture
        // pixels: two 16 by 16 faces in v 0 to 16, then four sides in v 16 to 20, 4 pixels for the
        // 0.25 height.
        assertEquals("[0.5 0.0 0.5, 0.5 0.25 0.5][16,16, 32,16, 32,0, 16,0, 32,0, 48,0, 48,16, 32,16, 0,16, 16,16, 16,20, 0,20, 16,16, 32,16, 32,20, 16,20, "
                + "32,16, 48,16, 48,20, 32,20, 48,16, 64,16, 64,20, 48,20]", buffer.vertices.stream().map(v -> Math.abs(v[0]) + " " + v[1] + " " + Math.abs(v[2])).distinct().sorted().toList()
                + "" + buffer.vertices.stream().map(v -> (int) (v[3] * 64) + "," + (int) (v[4] * 64)).toList());
    }

    @Test
    void drawsNoSeatAndCutsOutTheStrawBed() {
        BufferBuilder buffer = new BufferBuilder();
        assertEquals("[]", Main.render(ModEntities.SEAT.get().m_20615_(level), ModEntities.SEAT.get(), buffer));
        assertEquals("RenderType[name=cutout, texture=null]", ItemBlockRenderTypes.m_109282_(ModBlocks.STRAW_BED.get().m_49966_()).toString());
    }

    @Test
    void seatsAPlayerOnACushionBlockUntilItGetsUpOrTheBlockGoes() {
        // The second call passes because the player already rides the first seat.
        assertEquals("[CONSUME, PASS]", List.of(sitOnCushionBlock(player), sitOnCushionBlock(player)).toString());
        assertEquals(0.25D, ModBlocks.CUSHIONS.get(DyeColor.RED).get().m_5940_(null, level, null, null).m_83297_(Direction.Axis.Y));
        sitOnCushionBlock(new Player(level));
        assertEquals("[SeatEntity[0.5, 64.0, 0.5]] true", level.entities + " " + player.m_20159_());
        // Tick, dismount, tick: get_up sounds and the old seat must be gone, or the next sit would
        // spawn none.
        Main.tick(level);
        player.m_8127_();
        Main.tick(level);
        sitOnCushionBlock(player);
        set(0, Blocks.f_50016_);
        // Replacing the block with f_50016_ removes the seat within a tick and plays no second
        // get_up.
        Main.tick(level);
        assertEquals("[] [cushion_sit, cushion_get_up, cushion_sit]", level.entities + " " + sounds());
    }

    @Test
    void dropsItsCushionWhenTheBlockIsBroken() {
        set(0, ModBlocks.CUSHIONS.get(DyeColor.RED).get());
        level.m_46961_(new BlockPos(0, 64, 0), true);
        assertEquals("[cushionsstrawbed:red_cushion ItemEntity[0.5, 64.5, 0.5]]", level.entities.toString());
    }
}
