/*
 * A click in the window travels to the server as a ButtonPressedMessage carrying the button ID and
 * x, y, z as four ints. The server decodes them in the same order and queues handleButtonAction on
 * its main thread. Role buttons index into ROLES and flip that tag in the collection returned by
 * func_184216_O, while the page button reopens the first staff page at the same position. The two
 * staff pages send players back and forth this way, each carrying the position along.
 */
package fr.fenteto.gui;

import fr.fenteto.FentetoVModElements;

import java.util.HashMap;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Container element for the second staff page: buttons 0 to 2 toggle the role tags listed in the
 * window, button 3 goes back to the first page. No slots.
 */
@FentetoVModElements.ModElement.Tag
public class StaffModGui2Gui extends FentetoVModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public StaffModGui2Gui(FentetoVModElements instance) {
		super(instance, 904);
		// Registered in the constructor so the message is known before any packet arrives; the
		// writer, the reading constructor and the handler must keep the same field order.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
	}

	@Override
	public void initElements() {
		elements.containers.add(() -> containerType.setRegistryName("staff_mod_gui_2"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.registerFactory(containerType, StaffModGui2GuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * Reads in exactly the order buffer() writes, buttonID then x, y, z; changing one side
		 * alone shifts every field.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		/**
		 * Always writes 16 bytes, four 4-byte ints.
		 */
		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/**
		 * enqueueWork moves the action from the network thread onto the main thread, and getSender
		 * supplies the player who sent the packet. The packet is marked handled at once, even
		 * though the queued work runs later.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	// Role tags in button order, spelled exactly as the window's row labels.
	private static final String[] ROLES = {"Animateur", "Dévellopeur", "Builder"};

	/**
	 * IDs 0 to 2 pick a ROLES entry, for example 1 toggles "Dévellopeur", and 3 switches page; any
	 * other ID, such as 4 or -1, does nothing.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The window also calls this on the client after sending the message; only the server acts.
		if (entity.field_70170_p.func_201670_d())
			return;
		// The bounds check keeps an out-of-range ID taken from the packet from indexing past the
		// array.
		if (buttonID >= 0 && buttonID < ROLES.length) {
			toggleRole(entity, ROLES[buttonID]);
		} else if (buttonID == 3 && entity instanceof ServerPlayerEntity) {
			// The coordinates come from the message unchanged, so the first page opens with the
			// same position this page had.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("StaffModgui");
				}

				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server builds its container from a fresh buffer that holds only the
					// position; openGui writes that same position to the client, whose factory
					// reads it back.
					return new StaffModguiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Pressing button 0 twice sends "Animateur : On" and then "Animateur : Off", because a present
	 * tag is removed and an absent one is added.
	 */
	private static void toggleRole(PlayerEntity entity, String tag) {
		if (entity.func_184216_O().contains(tag)) {
			entity.func_184197_b(tag);
			entity.func_146105_b(new StringTextComponent(tag + " : Off"), true);
		} else {
			entity.func_184211_a(tag);
			entity.func_146105_b(new StringTextComponent(tag + " : On"), true);
		}
	}
}
