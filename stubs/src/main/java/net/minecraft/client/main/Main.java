// Stand-in for Minecraft 1.20.1 and Forge 47: the host. It loads the mod as FML does, then plays one short session.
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
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Main {
    public static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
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
        List.copyOf(level.entities).stream().filter(e -> !e.m_213877_()).forEach(Entity::m_8119_);
        level.entities.removeIf(Entity::m_213877_);
    }

    @SuppressWarnings("unchecked")
    public static EntityRenderer<Entity> renderer(EntityType<?> type) {
        return (EntityRenderer<Entity>) RENDERERS.renderers.get(type).m_174009_(new EntityRendererProvider.Context(LAYERS.layers));
    }

    public static void main(String[] args) throws Exception {
        load();
        Level level = new Level(false);
        BlockPos stone = new BlockPos(0, 64, 0);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        Player player = new Player(level);
        Item cushion = ForgeRegistries.ITEMS.getValue(new ResourceLocation("cushionsstrawbed", "red_cushion"));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(cushion, 2));
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5D, 65.0D, 0.5D), Direction.UP, stone, false);
        report("1 use a red cushion on the stone's top", cushion.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)), level, player);
        report("2 use the other on that cushion", level.entities.get(0).m_6096_(player, InteractionHand.MAIN_HAND), level, player);
        Entity top = level.entities.get(1);
        report("3 empty hand, interact with the top cushion", top.m_6096_(player, InteractionHand.MAIN_HAND), level, player);
        player.m_8127_();
        report("4 get up", "-", level, player);
        report("5 hit the top cushion", top.m_6469_(new DamageSource(player), 1.0F), level, player);
        level.m_7731_(stone, Blocks.f_50016_.m_49966_(), 3);
        report("6 take the stone away", "-", level, player);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("cushionsstrawbed", "cushion"));
        BufferBuilder buffer = new BufferBuilder();
        renderer(type).m_7392_(type.m_20615_(level), 0.0F, 0.0F, new PoseStack(), t -> {
            System.out.print("7 render a cushion: " + t);
            return buffer;
        }, 15728880);
        System.out.println(", " + buffer.vertices.size() + " vertices");
    }

    private static void report(String step, Object result, Level level, Player player) {
        tick(level);
        System.out.println(step + ", tick: " + result + ", sounds " + level.sounds.stream().map(SoundEvent::m_11660_).toList() + ", hand "
                + player.m_21120_(InteractionHand.MAIN_HAND).m_41613_() + ", riding " + player.m_20159_() + ", entities " + level.entities);
        level.sounds.clear();
    }
}
