/*
 * Collects the block, item and container-type suppliers that elements queue, a static table of
 * sound events, and a counter that numbers network messages. The constructor fills the sound
 * table, builds the elements from the mod's annotation scan, and lets each one queue its
 * suppliers. It then registers FentetoVModVariables on the game event bus. Later, the mod class
 * reads the lists and the sounds when Forge fires the registry events.
 */
package fr.fenteto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged with {@link ModElement.Tag}, builds it with this instance, sorts the
 * elements by sort id and lets each queue its blocks, items and container types.
 */
public class FentetoVModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	/**
	 * Static, so every instance writes into and registers from the same map; putting the same key
	 * twice keeps only the last SoundEvent.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	public FentetoVModElements() {
		sounds.put(new ResourceLocation("fenteto_v", "accept_fdf"), new SoundEvent(new ResourceLocation("fenteto_v", "accept_fdf")));
		sounds.put(new ResourceLocation("fenteto_v", "ga_quest_accepted"), new SoundEvent(new ResourceLocation("fenteto_v", "ga_quest_accepted")));
		sounds.put(new ResourceLocation("fenteto_v", "go_quest_accepted"), new SoundEvent(new ResourceLocation("fenteto_v", "go_quest_accepted")));
		sounds.put(new ResourceLocation("fenteto_v", "cdp_quest_accepted"), new SoundEvent(new ResourceLocation("fenteto_v", "cdp_quest_accepted")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("fenteto_v").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Matches by class-name string from the scan data, so a tagged class is not loaded
				// until Class.forName below.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, so a tagged class that
					// extends another element is skipped; each needs a public constructor taking
					// exactly FentetoVModElements.
					if (clazz.getSuperclass() == FentetoVModElements.ModElement.class)
						elements.add((FentetoVModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure, such as a missing class, a missing constructor or a throwing
			// constructor, ends the whole scan; elements built before it are kept and startup goes
			// on.
			e.printStackTrace();
		}
		// Sorting before initElements means lower sort ids queue their blocks and items first,
		// which sets the order in which they are registered.
		Collections.sort(elements);
		elements.forEach(FentetoVModElements.ModElement::initElements);
		// Runs after every initElements call, so messages an element adds there get lower ids than
		// the two sync messages.
		MinecraftForge.EVENT_BUS.register(new FentetoVModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids are handed out in call order starting from 0; both sides must add the same messages
		// in the same order for the ids to match.
		FentetoVMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final FentetoVModElements elements;
		protected final int sortid;

		public ModElement(FentetoVModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Empty hooks for subclasses: initElements runs once from the constructor after sorting,
		 * and init and clientLoad run on the matching setup events.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts by ascending sortid: comparing 54 with 10 gives 44, so 54 sorts after 10;
			// equal ids give 0 and keep their scan order, because Collections.sort is stable.
			return this.sortid - other.sortid;
		}
	}
}
