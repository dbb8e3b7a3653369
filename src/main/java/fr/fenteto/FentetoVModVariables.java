/*
 * Keeps three kinds of mod state and mirrors them to clients: world numbers in WorldVariables, one
 * value in MapVariables, and a per-player PlayerVariables capability. Server code changes a field
 * and calls syncData or syncPlayerVariables. That sends a message whose encoder turns the data
 * into an NBT compound. The client handler then swaps in the decoded saved data, or copies the
 * player fields into the local capability. Player data is attached to each PlayerEntity, saved
 * through PlayerVariablesStorage, resent on login and respawn, and copied to the new entity on
 * clone. The same object listens on the mod bus for setup and on the game bus for entity and
 * player events.
 */
package fr.fenteto;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class FentetoVModVariables {
	/**
	 * Called once from the FentetoVModElements constructor; the ids come from its counter in the
	 * order written here, so swapping these two calls swaps their ids.
	 */
	public FentetoVModVariables(FentetoVModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// The mod bus delivers init only; the entity and player handlers below fire because
		// FentetoVModElements also registers this object on MinecraftForge.EVENT_BUS.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Registering the storage with PlayerVariables::new as the factory is what lets Forge fill
		// PLAYER_VARIABLES_CAPABILITY; until this runs, that field is null.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * World values saved under DATA_NAME; a field survives a save or a sync only if both the read
	 * and the write method below list it under the same key.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "fenteto_v_worldvars";
		/**
		 * All seven fields are doubles starting at 0, so counters and flags alike are kept as
		 * numbers.
		 */
		public double tick_quest = 0;
		public double GLOBAL_RANKS = 0;
		public double RESET_GUILDE = 0;
		public double GUILDE_FDF = 0;
		public double GUILDE_GA = 0;
		public double GUILDE_GDO = 0;
		public double GUILDE_CDP = 0;

		public WorldVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Keys mirror func_189551_b one for one; renaming a key in only one of the two methods
			// makes this side read a different entry.
			tick_quest = nbt.func_74769_h("tick_quest");
			GLOBAL_RANKS = nbt.func_74769_h("GLOBAL_RANKS");
			RESET_GUILDE = nbt.func_74769_h("RESET_GUILDE");
			GUILDE_FDF = nbt.func_74769_h("GUILDE_FDF");
			GUILDE_GA = nbt.func_74769_h("GUILDE_GA");
			GUILDE_GDO = nbt.func_74769_h("GUILDE_GDO");
			GUILDE_CDP = nbt.func_74769_h("GUILDE_CDP");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("tick_quest", tick_quest);
			nbt.func_74780_a("GLOBAL_RANKS", GLOBAL_RANKS);
			nbt.func_74780_a("RESET_GUILDE", RESET_GUILDE);
			nbt.func_74780_a("GUILDE_FDF", GUILDE_FDF);
			nbt.func_74780_a("GUILDE_GA", GUILDE_GA);
			nbt.func_74780_a("GUILDE_GDO", GUILDE_GDO);
			nbt.func_74780_a("GUILDE_CDP", GUILDE_CDP);
			// Returns the same compound it was given, now filled, so a caller can pass a fresh
			// CompoundNBT, as the message encoder does.
			return nbt;
		}

		public void syncData(IWorld world) {
			// func_76185_a runs on every call, whatever world is given; only the send below
			// depends on the world.
			this.func_76185_a();
			// Sends only for a World whose func_201670_d() is false; type 1 tells the receiver to
			// rebuild a WorldVariables, and PacketDistributor.ALL sends it to every connected
			// player.
			if (world instanceof World && !world.func_201670_d())
				FentetoVMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * Shared copy returned by get for any world that is not a ServerWorld; it starts at all
		 * zeros and each sync message replaces it whole, so a reference kept from an earlier get
		 * does not see later syncs.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// Looked up in the passed world's func_217481_x() store under DATA_NAME, with the
				// no-arg constructor handed over to build one when needed.
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Holds one value under its own DATA_NAME; reading, writing and syncing follow WorldVariables,
	 * but the sync message uses type 0.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "fenteto_v_mapvars";
		public double RESET_PERSI_STATUE = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			RESET_PERSI_STATUE = nbt.func_74769_h("RESET_PERSI_STATUE");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("RESET_PERSI_STATUE", RESET_PERSI_STATUE);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
			// Type 0 is the only value the decoder maps back to MapVariables.
			if (world instanceof World && !world.func_201670_d())
				FentetoVMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * Copy for non-server worlds, replaced whole by the handler when a type 0 message arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// Unlike WorldVariables.get, the store is reached through
				// func_73046_m().func_241755_D_() and not through the passed world itself.
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries either saved-data class, and type picks the class on decode: 0 gives MapVariables
	 * and any other value gives WorldVariables, so both 1 and 7 decode as WorldVariables.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			// Reads in the order buffer writes: the int type first, then the compound.
			this.type = buffer.readInt();
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			// On decode the message holds a new object filled from the received compound.
			this.data.func_76184_a(buffer.func_150793_b());
		}

		/**
		 * Used by the two syncData methods with 1 or 0 and the live object; the object is only
		 * turned into NBT when the message is encoded.
		 */
		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			// The compound comes from the data's own write method, so the keys it writes are
			// exactly what the receiver reads back.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued onto the main thread instead of being done on the network thread;
			// the casts hold because the decoder picked the class from this same type value.
			context.enqueueWork(() -> {
				if (message.type == 0)
					MapVariables.clientSide = (MapVariables) message.data;
				else
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
			// Marks the packet handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Filled in by Forge once the capability is registered in init; anything that reads it
	 * earlier, including building a PlayerVariablesProvider, gets null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the capability, attached under fenteto_v:player_variables.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("fenteto_v", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only when func_201670_d() is false; if the player lacks the capability, a fresh
		// all-default PlayerVariables is sent, which sets the client copy back to defaults.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// The same sync as on login, run again for the respawned player.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If either entity lacks the capability, a throwaway instance stands in, so the copy then
		// reads defaults or writes into an object nobody keeps.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Copies through the storage's NBT form instead of field by field, so exactly the fields
		// in writeNBT and readNBT carry over; the event is not checked, so this happens on every
		// clone.
		PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, clone, null,
				PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, original, null));
	}

	/**
	 * One per player; it owns that player's single PlayerVariables and saves it through the
	 * registered storage.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is constructed
		 * and throws if it is still null; the instance itself is made by the registered factory on
		 * first use and then kept.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only for this mod's capability and ignores side; any other capability gets
			// an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Goes through the registered storage, so the saved form is exactly the compound built
			// by writeNBT.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new),
					null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Overwrites fields of the existing instance instead of replacing it, so references
			// already given out by getCapability stay current.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null,
					nbt);
		}
	}

	/**
	 * Defines the one NBT form used for saving, cloning and the sync message; the capability and
	 * side arguments are never read, which is why the sync message can pass null for both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Each field goes under a key equal to its name; doubles and booleans use different
			// put calls, and readNBT must read each key back with the matching type.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("ranks", instance.ranks);
			nbt.func_74757_a("bronze_ranks", instance.bronze_ranks);
			nbt.func_74757_a("silver_ranks", instance.silver_ranks);
			nbt.func_74757_a("gold_ranks", instance.gold_ranks);
			nbt.func_74757_a("saphyr_ranks", instance.saphyr_ranks);
			nbt.func_74757_a("ruby_ranks", instance.ruby_ranks);
			nbt.func_74757_a("emeraud_ranks", instance.emeraud_ranks);
			nbt.func_74757_a("guardian_ranks", instance.guardian_ranks);
			nbt.func_74757_a("elite_ranks", instance.elite_ranks);
			nbt.func_74757_a("imperial", instance.imperial);
			nbt.func_74757_a("champion_ranks", instance.champion_ranks);
			nbt.func_74757_a("classement_iron_gains", instance.classement_iron_gains);
			nbt.func_74757_a("classement_bronze_gains", instance.classement_bronze_gains);
			nbt.func_74757_a("classement_gold_gains", instance.classement_gold_gains);
			nbt.func_74757_a("classement_saphire_gains", instance.classement_saphire_gains);
			nbt.func_74757_a("classement_ruby_gains", instance.classement_ruby_gains);
			nbt.func_74757_a("classement_emerald_gains", instance.classement_emerald_gains);
			nbt.func_74757_a("classement_guardian_gains", instance.classement_guardian_gains);
			nbt.func_74757_a("classement_elite_gains", instance.classement_elite_gains);
			nbt.func_74757_a("classement_imperial_gains", instance.classement_imperial_gains);
			nbt.func_74757_a("classement_champion_gains", instance.classement_champion_gains);
			nbt.func_74780_a("metier_mineur_lvl", instance.metier_mineur_lvl);
			nbt.func_74780_a("metier_mineur_xp", instance.metier_mineur_xp);
			nbt.func_74780_a("metier_mineur_xpmax", instance.metier_mineur_xpmax);
			nbt.func_74780_a("metier_farmeur_lvl", instance.metier_farmeur_lvl);
			nbt.func_74780_a("metier_farmeur_xp", instance.metier_farmeur_xp);
			nbt.func_74780_a("metier_farmeur_xpmax", instance.metier_farmeur_xpmax);
			nbt.func_74757_a("metier_farmeur_fini", instance.metier_farmeur_fini);
			nbt.func_74780_a("metier_maj_lvl", instance.metier_maj_lvl);
			nbt.func_74780_a("metier_maj_xp", instance.metier_maj_xp);
			nbt.func_74780_a("metier_maj_xpmax", instance.metier_maj_xpmax);
			nbt.func_74757_a("metier_maj_fini", instance.metier_maj_fini);
			nbt.func_74780_a("temps_assembleur", instance.temps_assembleur);
			nbt.func_74780_a("BOXVALUE_E", instance.BOXVALUE_E);
			nbt.func_74780_a("REPUTATION", instance.REPUTATION);
			nbt.func_74780_a("STATU_GUILDE_PERSO", instance.STATU_GUILDE_PERSO);
			nbt.func_74780_a("VAR_GENER", instance.VAR_GENER);
			nbt.func_74780_a("VAR_GUILDE", instance.VAR_GUILDE);
			nbt.func_74757_a("VAR_GUILD_APP", instance.VAR_GUILD_APP);
			nbt.func_74757_a("GUILDE_QUEST", instance.GUILDE_QUEST);
			nbt.func_74780_a("G_TR_X", instance.G_TR_X);
			nbt.func_74780_a("G_TR_Y", instance.G_TR_Y);
			nbt.func_74780_a("G_TR_Z", instance.G_TR_Z);
			nbt.func_74757_a("quest_running", instance.quest_running);
			nbt.func_74780_a("VAR_Q1_S1", instance.VAR_Q1_S1);
			nbt.func_74780_a("VAR_Q1_S2", instance.VAR_Q1_S2);
			nbt.func_74780_a("VAR_Q1_S3", instance.VAR_Q1_S3);
			nbt.func_74780_a("VAR_Q1_S4", instance.VAR_Q1_S4);
			nbt.func_74780_a("VAR_Q2_S1", instance.VAR_Q2_S1);
			nbt.func_74780_a("VAR_Q2_S2", instance.VAR_Q2_S2);
			nbt.func_74780_a("VAR_Q2_S3", instance.VAR_Q2_S3);
			nbt.func_74780_a("VAR_Q2_S4", instance.VAR_Q2_S4);
			nbt.func_74757_a("take_Q1_S1", instance.take_Q1_S1);
			nbt.func_74757_a("take_Q1_S2", instance.take_Q1_S2);
			nbt.func_74757_a("take_Q1_S3", instance.take_Q1_S3);
			nbt.func_74757_a("take_Q1_S4", instance.take_Q1_S4);
			nbt.func_74757_a("take_Q2_S1", instance.take_Q2_S1);
			nbt.func_74757_a("take_Q2_S2", instance.take_Q2_S2);
			nbt.func_74757_a("take_Q2_S3", instance.take_Q2_S3);
			nbt.func_74757_a("take_Q2_S4", instance.take_Q2_S4);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast throws ClassCastException for any tag that is not a compound.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Must list the same keys as writeNBT; a field missing from either side is lost on
			// save, clone and sync.
			instance.ranks = nbt.func_74769_h("ranks");
			instance.bronze_ranks = nbt.func_74767_n("bronze_ranks");
			instance.silver_ranks = nbt.func_74767_n("silver_ranks");
			instance.gold_ranks = nbt.func_74767_n("gold_ranks");
			instance.saphyr_ranks = nbt.func_74767_n("saphyr_ranks");
			instance.ruby_ranks = nbt.func_74767_n("ruby_ranks");
			instance.emeraud_ranks = nbt.func_74767_n("emeraud_ranks");
			instance.guardian_ranks = nbt.func_74767_n("guardian_ranks");
			instance.elite_ranks = nbt.func_74767_n("elite_ranks");
			instance.imperial = nbt.func_74767_n("imperial");
			instance.champion_ranks = nbt.func_74767_n("champion_ranks");
			instance.classement_iron_gains = nbt.func_74767_n("classement_iron_gains");
			instance.classement_bronze_gains = nbt.func_74767_n("classement_bronze_gains");
			instance.classement_gold_gains = nbt.func_74767_n("classement_gold_gains");
			instance.classement_saphire_gains = nbt.func_74767_n("classement_saphire_gains");
			instance.classement_ruby_gains = nbt.func_74767_n("classement_ruby_gains");
			instance.classement_emerald_gains = nbt.func_74767_n("classement_emerald_gains");
			instance.classement_guardian_gains = nbt.func_74767_n("classement_guardian_gains");
			instance.classement_elite_gains = nbt.func_74767_n("classement_elite_gains");
			instance.classement_imperial_gains = nbt.func_74767_n("classement_imperial_gains");
			instance.classement_champion_gains = nbt.func_74767_n("classement_champion_gains");
			instance.metier_mineur_lvl = nbt.func_74769_h("metier_mineur_lvl");
			instance.metier_mineur_xp = nbt.func_74769_h("metier_mineur_xp");
			instance.metier_mineur_xpmax = nbt.func_74769_h("metier_mineur_xpmax");
			instance.metier_farmeur_lvl = nbt.func_74769_h("metier_farmeur_lvl");
			instance.metier_farmeur_xp = nbt.func_74769_h("metier_farmeur_xp");
			instance.metier_farmeur_xpmax = nbt.func_74769_h("metier_farmeur_xpmax");
			instance.metier_farmeur_fini = nbt.func_74767_n("metier_farmeur_fini");
			instance.metier_maj_lvl = nbt.func_74769_h("metier_maj_lvl");
			instance.metier_maj_xp = nbt.func_74769_h("metier_maj_xp");
			instance.metier_maj_xpmax = nbt.func_74769_h("metier_maj_xpmax");
			instance.metier_maj_fini = nbt.func_74767_n("metier_maj_fini");
			instance.temps_assembleur = nbt.func_74769_h("temps_assembleur");
			instance.BOXVALUE_E = nbt.func_74769_h("BOXVALUE_E");
			instance.REPUTATION = nbt.func_74769_h("REPUTATION");
			instance.STATU_GUILDE_PERSO = nbt.func_74769_h("STATU_GUILDE_PERSO");
			instance.VAR_GENER = nbt.func_74769_h("VAR_GENER");
			instance.VAR_GUILDE = nbt.func_74769_h("VAR_GUILDE");
			instance.VAR_GUILD_APP = nbt.func_74767_n("VAR_GUILD_APP");
			instance.GUILDE_QUEST = nbt.func_74767_n("GUILDE_QUEST");
			instance.G_TR_X = nbt.func_74769_h("G_TR_X");
			instance.G_TR_Y = nbt.func_74769_h("G_TR_Y");
			instance.G_TR_Z = nbt.func_74769_h("G_TR_Z");
			instance.quest_running = nbt.func_74767_n("quest_running");
			instance.VAR_Q1_S1 = nbt.func_74769_h("VAR_Q1_S1");
			instance.VAR_Q1_S2 = nbt.func_74769_h("VAR_Q1_S2");
			instance.VAR_Q1_S3 = nbt.func_74769_h("VAR_Q1_S3");
			instance.VAR_Q1_S4 = nbt.func_74769_h("VAR_Q1_S4");
			instance.VAR_Q2_S1 = nbt.func_74769_h("VAR_Q2_S1");
			instance.VAR_Q2_S2 = nbt.func_74769_h("VAR_Q2_S2");
			instance.VAR_Q2_S3 = nbt.func_74769_h("VAR_Q2_S3");
			instance.VAR_Q2_S4 = nbt.func_74769_h("VAR_Q2_S4");
			instance.take_Q1_S1 = nbt.func_74767_n("take_Q1_S1");
			instance.take_Q1_S2 = nbt.func_74767_n("take_Q1_S2");
			instance.take_Q1_S3 = nbt.func_74767_n("take_Q1_S3");
			instance.take_Q1_S4 = nbt.func_74767_n("take_Q1_S4");
			instance.take_Q2_S1 = nbt.func_74767_n("take_Q2_S1");
			instance.take_Q2_S2 = nbt.func_74767_n("take_Q2_S2");
			instance.take_Q2_S3 = nbt.func_74767_n("take_Q2_S3");
			instance.take_Q2_S4 = nbt.func_74767_n("take_Q2_S4");
		}
	}

	/**
	 * Per-player state with the values a new player starts with; adding a field means adding it to
	 * writeNBT, readNBT and the sync handler's copy list as well.
	 */
	public static class PlayerVariables {
		public double ranks = 0;
		public boolean bronze_ranks = false;
		public boolean silver_ranks = false;
		public boolean gold_ranks = false;
		public boolean saphyr_ranks = false;
		public boolean ruby_ranks = false;
		public boolean emeraud_ranks = false;
		public boolean guardian_ranks = false;
		public boolean elite_ranks = false;
		public boolean imperial = false;
		public boolean champion_ranks = false;
		public boolean classement_iron_gains = false;
		public boolean classement_bronze_gains = false;
		public boolean classement_gold_gains = false;
		public boolean classement_saphire_gains = false;
		public boolean classement_ruby_gains = false;
		public boolean classement_emerald_gains = false;
		public boolean classement_guardian_gains = false;
		public boolean classement_elite_gains = false;
		public boolean classement_imperial_gains = false;
		public boolean classement_champion_gains = false;
		public double metier_mineur_lvl = 0;
		public double metier_mineur_xp = 0;
		/**
		 * Starts at 400 for mineur, farmeur and maj alike, while lvl and xp start at 0; a saved or
		 * synced value replaces these.
		 */
		public double metier_mineur_xpmax = 400;
		public double metier_farmeur_lvl = 0;
		public double metier_farmeur_xp = 0;
		public double metier_farmeur_xpmax = 400;
		public boolean metier_farmeur_fini = false;
		public double metier_maj_lvl = 0;
		public double metier_maj_xp = 0;
		public double metier_maj_xpmax = 400;
		public boolean metier_maj_fini = false;
		public double temps_assembleur = 0;
		public double BOXVALUE_E = 0;
		public double REPUTATION = 0;
		public double STATU_GUILDE_PERSO = 0;
		public double VAR_GENER = 0;
		public double VAR_GUILDE = 0;
		public boolean VAR_GUILD_APP = false;
		public boolean GUILDE_QUEST = false;
		public double G_TR_X = 0;
		public double G_TR_Y = 0;
		public double G_TR_Z = 0;
		public boolean quest_running = false;
		public double VAR_Q1_S1 = 0;
		public double VAR_Q1_S2 = 0;
		public double VAR_Q1_S3 = 0;
		public double VAR_Q1_S4 = 0;
		public double VAR_Q2_S1 = 0;
		public double VAR_Q2_S2 = 0;
		public double VAR_Q2_S3 = 0;
		public double VAR_Q2_S4 = 0;
		public boolean take_Q1_S1 = false;
		public boolean take_Q1_S2 = false;
		public boolean take_Q1_S3 = false;
		public boolean take_Q1_S4 = false;
		public boolean take_Q2_S1 = false;
		public boolean take_Q2_S2 = false;
		public boolean take_Q2_S3 = false;
		public boolean take_Q2_S4 = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends nothing unless the entity is a ServerPlayerEntity; PacketDistributor.PLAYER
			// sends only to that one player.
			if (entity instanceof ServerPlayerEntity)
				FentetoVMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries a full PlayerVariables snapshot to one player, using the storage's compound as the
	 * wire form.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Decodes into a fresh PlayerVariables; passing null for capability and side is fine
			// because the storage never reads them.
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		/**
		 * Holds the sender's live object; it is written out only when buffer encodes the message.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because this storage's writeNBT always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Takes the instance held by the capability of the player in
				// Minecraft.func_71410_x().field_71439_g; if that capability is missing, the
				// values are copied into a throwaway object.
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				// Copies into the held instance instead of replacing it, because the provider
				// keeps that one object; a field left off this list is saved and sent but never
				// reaches the client copy.
				variables.ranks = message.data.ranks;
				variables.bronze_ranks = message.data.bronze_ranks;
				variables.silver_ranks = message.data.silver_ranks;
				variables.gold_ranks = message.data.gold_ranks;
				variables.saphyr_ranks = message.data.saphyr_ranks;
				variables.ruby_ranks = message.data.ruby_ranks;
				variables.emeraud_ranks = message.data.emeraud_ranks;
				variables.guardian_ranks = message.data.guardian_ranks;
				variables.elite_ranks = message.data.elite_ranks;
				variables.imperial = message.data.imperial;
				variables.champion_ranks = message.data.champion_ranks;
				variables.classement_iron_gains = message.data.classement_iron_gains;
				variables.classement_bronze_gains = message.data.classement_bronze_gains;
				variables.classement_gold_gains = message.data.classement_gold_gains;
				variables.classement_saphire_gains = message.data.classement_saphire_gains;
				variables.classement_ruby_gains = message.data.classement_ruby_gains;
				variables.classement_emerald_gains = message.data.classement_emerald_gains;
				variables.classement_guardian_gains = message.data.classement_guardian_gains;
				variables.classement_elite_gains = message.data.classement_elite_gains;
				variables.classement_imperial_gains = message.data.classement_imperial_gains;
				variables.classement_champion_gains = message.data.classement_champion_gains;
				variables.metier_mineur_lvl = message.data.metier_mineur_lvl;
				variables.metier_mineur_xp = message.data.metier_mineur_xp;
				variables.metier_mineur_xpmax = message.data.metier_mineur_xpmax;
				variables.metier_farmeur_lvl = message.data.metier_farmeur_lvl;
				variables.metier_farmeur_xp = message.data.metier_farmeur_xp;
				variables.metier_farmeur_xpmax = message.data.metier_farmeur_xpmax;
				variables.metier_farmeur_fini = message.data.metier_farmeur_fini;
				variables.metier_maj_lvl = message.data.metier_maj_lvl;
				variables.metier_maj_xp = message.data.metier_maj_xp;
				variables.metier_maj_xpmax = message.data.metier_maj_xpmax;
				variables.metier_maj_fini = message.data.metier_maj_fini;
				variables.temps_assembleur = message.data.temps_assembleur;
				variables.BOXVALUE_E = message.data.BOXVALUE_E;
				variables.REPUTATION = message.data.REPUTATION;
				variables.STATU_GUILDE_PERSO = message.data.STATU_GUILDE_PERSO;
				variables.VAR_GENER = message.data.VAR_GENER;
				variables.VAR_GUILDE = message.data.VAR_GUILDE;
				variables.VAR_GUILD_APP = message.data.VAR_GUILD_APP;
				variables.GUILDE_QUEST = message.data.GUILDE_QUEST;
				variables.G_TR_X = message.data.G_TR_X;
				variables.G_TR_Y = message.data.G_TR_Y;
				variables.G_TR_Z = message.data.G_TR_Z;
				variables.quest_running = message.data.quest_running;
				variables.VAR_Q1_S1 = message.data.VAR_Q1_S1;
				variables.VAR_Q1_S2 = message.data.VAR_Q1_S2;
				variables.VAR_Q1_S3 = message.data.VAR_Q1_S3;
				variables.VAR_Q1_S4 = message.data.VAR_Q1_S4;
				variables.VAR_Q2_S1 = message.data.VAR_Q2_S1;
				variables.VAR_Q2_S2 = message.data.VAR_Q2_S2;
				variables.VAR_Q2_S3 = message.data.VAR_Q2_S3;
				variables.VAR_Q2_S4 = message.data.VAR_Q2_S4;
				variables.take_Q1_S1 = message.data.take_Q1_S1;
				variables.take_Q1_S2 = message.data.take_Q1_S2;
				variables.take_Q1_S3 = message.data.take_Q1_S3;
				variables.take_Q1_S4 = message.data.take_Q1_S4;
				variables.take_Q2_S1 = message.data.take_Q2_S1;
				variables.take_Q2_S2 = message.data.take_Q2_S2;
				variables.take_Q2_S3 = message.data.take_Q2_S3;
				variables.take_Q2_S4 = message.data.take_Q2_S4;
			});
			context.setPacketHandled(true);
		}
	}
}
