// Stand-in for the game and Forge's mod loader (not a class of either): it plays their part for
// the mod and no more. start() scans the classes for the @Mod class, constructs it, registers the
// @Mod.EventBusSubscriber classes, fires the registry events (filling the @ObjectHolder fields),
// common and client setup and the villager trades events, then starts a server world and a client
// and logs one player in. tick(), craft(), frame() and respawn() play a game tick, a crafting, a
// client frame and the player's death and respawn.
package net.minecraftforge.fml.loading;

import com.mojang.blaze3d.matrix.MatrixStack;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.Type;

import sun.misc.Unsafe;

public class Loader {
	/** The namespace of registry names given without one: the loading mod's id. */
	public static String modId = "minecraft";
	public static MinecraftServer server;
	/** The logged-in player on the server; the client's is Minecraft.field_71439_g. */
	public static ServerPlayerEntity player;
	/** The trades of each profession, by level, after the trades events. */
	public static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ITrade>>> trades = new HashMap<>();
	private static ModFileScanData scan;

	public static void main(String[] args) {
		start();
		System.out.println("Loaded mod " + modId);
		System.out.println("Blocks: " + ids(ForgeRegistries.BLOCKS));
		System.out.println("Items: " + ids(ForgeRegistries.ITEMS));
		System.out.println("Container types: " + ids(ForgeRegistries.CONTAINERS));
		System.out.println("Sounds: " + ids(ForgeRegistries.SOUND_EVENTS));
		for (ItemGroup group : ItemGroup.GROUPS)
			System.out.println("Tab " + group.func_78013_b() + ", icon " + group.func_78016_d().func_77973_b().getRegistryName() + ": "
					+ ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.func_77640_w() == group)
							.map(item -> String.valueOf(item.getRegistryName())).collect(Collectors.joining(", ")));
		System.out.println("Player " + player.func_200200_C_().getString() + " logged in");
	}

	public static synchronized void start() {
		if (player != null)
			return;
		try {
			Path classes = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			scan = ModFileScanData.scan(classes);
			Class<?> modClass = classesWith(Mod.class, false).get(0);
			modId = modClass.getAnnotation(Mod.class).value();
			ModList.get().add(modId, new ModFileInfo(new ModFile(scan)));
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.horse.armor")));
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("block.note_block.chime")));
			modClass.getConstructor().newInstance();
			for (Class<?> subscriber : classesWith(Mod.EventBusSubscriber.class, true))
				(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD
						? FMLJavaModLoadingContext.get().getModEventBus()
						: MinecraftForge.EVENT_BUS).register(subscriber);
		} catch (ReflectiveOperationException | java.net.URISyntaxException e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		register(modBus, Block.class, ForgeRegistries.BLOCKS);
		register(modBus, Item.class, ForgeRegistries.ITEMS);
		register(modBus, containerTypeClass(), ForgeRegistries.CONTAINERS);
		register(modBus, SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		for (VillagerProfession profession : VillagerProfession.PROFESSIONS) {
			Int2ObjectMap<List<VillagerTrades.ITrade>> levels = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++)
				levels.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
			trades.put(profession, levels);
		}
		server = new MinecraftServer();
		new Minecraft().field_71439_g = new ClientPlayerEntity(new ClientWorld(), "Dev");
		player = new ServerPlayerEntity(server.func_241755_D_(), "Dev");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The player dies and respawns: new server and client players replace the old ones. */
	public static void respawn() {
		ServerPlayerEntity original = player;
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71439_g = new ClientPlayerEntity((ClientWorld) minecraft.field_71439_g.field_70170_p, "Dev");
		player = new ServerPlayerEntity(server.func_241755_D_(), "Dev");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	/** One game tick: each player's tick, start and end, on the server and on the client. */
	public static void tick() {
		for (PlayerEntity p : new PlayerEntity[]{player, Minecraft.func_71410_x().field_71439_g}) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
			for (ItemStack armor : p.field_71071_by.field_70460_b)
				if (!armor.func_190926_b())
					armor.func_77973_b().onArmorTick(armor, p.field_70170_p, p);
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
		}
	}

	/** The player takes a crafted stack out of the crafting grid. */
	public static void craft(ItemStack crafted) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted));
	}

	/** One client frame: the HUD, one overlay event per element, then the open screen. */
	public static void frame() {
		Minecraft minecraft = Minecraft.func_71410_x();
		MatrixStack matrixStack = new MatrixStack();
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, minecraft.func_228018_at_(), type));
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_230430_a_(matrixStack, 0, 0, 0);
	}

	/** Sets each static field carrying the annotation to the value chosen for it (null: left as is). */
	public static void injectFields(Class<? extends Annotation> annotation, Function<Field, Object> valueFor) {
		Type type = Type.getType(annotation);
		try {
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				if (!data.getAnnotationType().equals(type) || data.getMemberName().equals(data.getClassType().getClassName()))
					continue;
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				Object value = valueFor.apply(field);
				if (value != null && field.getType().isInstance(value))
					unsafe().putObject(unsafe().staticFieldBase(field), unsafe().staticFieldOffset(field), value);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static <T extends ForgeRegistryEntry<T>> void register(IEventBus bus, Class<T> type, IForgeRegistry<T> registry) {
		bus.post(new RegistryEvent.Register<>(type, registry));
		injectFields(ObjectHolder.class, field -> registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Class<ContainerType<?>> containerTypeClass() {
		return (Class) ContainerType.class;
	}

	private static List<Class<?>> classesWith(Class<? extends Annotation> annotation, boolean nested) throws ClassNotFoundException {
		List<Class<?>> found = new ArrayList<>();
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(annotation)) && data.getMemberName().equals(data.getClassType().getClassName()))
				found.add(Class.forName(data.getClassType().getClassName()));
		return found;
	}

	private static String ids(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(e -> String.valueOf(e.getRegistryName())).collect(Collectors.joining(", "));
	}

	private static Unsafe unsafe() throws ReflectiveOperationException {
		Field field = Unsafe.class.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		return (Unsafe) field.get(null);
	}
}
