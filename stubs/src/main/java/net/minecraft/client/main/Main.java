// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/**
 * The game's Main starts the client; this one loads the mod for tests and adds tick and render
 * helpers.
 */
public class Main {
    public static final RegisterLayerDefinitions LAYERS = new RegisterLayerDefinitions();
    public static final RegisterRenderers RENDERERS = new RegisterRenderers();
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new HashMap<>();
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        String modId = Files.readString(root.resolve("META-INF/mods.toml")).replaceAll("(?s).*modId=\"(\\w+)\".*", "$1");
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Builds only the @Mod class for the mods.toml modId and registers only client-side
            // mod-bus subscribers; FML also registers forge-bus and common ones.
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            } else if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                bus.register(type);
            }
        }
        for (Event event : List.of(new RegisterEvent(ForgeRegistries.BLOCKS), new RegisterEvent(ForgeRegistries.ITEMS),
                new RegisterEvent(ForgeRegistries.ENTITY_TYPES), new RegisterEvent(ForgeRegistries.SOUND_EVENTS), LAYERS, RENDERERS, new FMLClientSetupEvent())) {
            bus.post(event);
        }
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256725_, CreativeModeTabs.f_256791_, CreativeModeTabs.f_256869_)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            bus.post(event);
            TABS.put(tab, event.getEntries());
        }
    }

    public static void tick(Level level) {
        // Ticks live entities over a copy, so ones added meanwhile wait a tick, then drops removed
        // ones.
        List.copyOf(level.entities).stream().filter(e -> !e.m_213877_()).forEach(Entity::m_8119_);
        level.entities.removeIf(Entity::m_213877_);
    }

    /**
     * Builds a new renderer from the registered provider each call and returns the render types it
     * asked for.
     */
    @SuppressWarnings("unchecked")
    public static String render(Entity entity, EntityType<?> type, BufferBuilder buffer) {
        List<Object> asked = new ArrayList<>();
        ((EntityRenderer<Entity>) RENDERERS.renderers.get(type).m_174009_(new EntityRendererProvider.Context(LAYERS.layers)))
                .m_7392_(entity, 0.0F, 0.0F, new PoseStack(), t -> {
                    asked.add(t);
                    return buffer;
                }, 15728880);
        return asked.toString();
    }

    public static void main(String[] args) throws Exception {
        load();
        Level level = new Level(false);
        BlockPos stone = new BlockPos(0, 64, 0);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        Player player = new Player(level);
        Item cushion = ForgeRegistries.ITEMS.getValue(new ResourceLocation("cushionsstrawbed", "red_cushion"));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(cushion, 2));
        BlockHitResult top = new BlockHitResult(new Vec3(0.5D, 65.0D, 0.5D), Direction.UP, stone, false);
        report("1 use on stone", cushion.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, top)), level);
        report("2 use on cushion", level.entities.get(0).m_6096_(player, InteractionHand.MAIN_HAND), level);
        report("3 sit", level.entities.get(1).m_6096_(player, InteractionHand.MAIN_HAND), level);
        player.m_8127_();
        report("4 get up", "", level);
        report("5 hit", level.entities.get(1).m_6469_(new DamageSource(player), 1.0F), level);
        level.m_7731_(stone, Blocks.f_50016_.m_49966_(), 3);
        report("6 take stone", "", level);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("cushionsstrawbed", "cushion"));
        BufferBuilder buffer = new BufferBuilder();
        System.out.println("7 render: " + render(type.m_20615_(level), type, buffer) + ", " + buffer.vertices.size() + " vertices");
    }

    private static void report(String step, Object result, Level level) {
        tick(level);
        System.out.println(step + ", tick: " + result + ", sounds " + level.sounds.stream().map(SoundEvent::m_11660_).toList() + ", " + level.entities);
        level.sounds.clear();
    }
}
