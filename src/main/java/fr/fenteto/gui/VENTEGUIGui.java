/*
 * Registers a slotless container type and, on the client only, ties it to its screen. The
 * constructor builds the type around GuiContainerModFactory and keeps it in a static field.
 * initElements queues its naming, and clientLoad maps it to VENTEGUIGuiWindow. Each opened menu
 * passes through the factory into a GuiContainerMod holding the player, world and block position.
 */
package fr.fenteto.gui;

import fr.fenteto.FentetoVModElements;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.IContainerFactory;

/**
 * Container element for the VENTEGUI screen: registers the container type "ventegui" and its window.
 * No slots.
 */
@FentetoVModElements.ModElement.Tag
public class VENTEGUIGui extends FentetoVModElements.ModElement {
	/**
	 * Static, so one map is shared by every instance of this class, not kept per player.
	 */
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public VENTEGUIGui(FentetoVModElements instance) {
		super(instance, 907);
		// Must run before the registration lambda and before any GuiContainerMod is built, as both
		// read this static field.
		containerType = new ContainerType<>(new GuiContainerModFactory());
	}

	@Override
	public void initElements() {
		elements.containers.add(() -> containerType.setRegistryName("ventegui"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.registerFactory(containerType, VENTEGUIGuiWindow::new);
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
			// Without extra data, x, y and z keep the int default, so the stored position is 0, 0,
			// 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Answers true for every player, with no check on the player or the stored position.
			return true;
		}
	}
}
