/*
 * Draws a three-line quest panel over the game screen for the client player: a title, a goal line
 * and a counter taken from the player's capability data. Each overlay post event is first filtered
 * by element type. PCDOVERQ1S1OPENProcedure then receives a one-entry map and decides whether to
 * show the panel. Only a true result draws the lines, placed at fixed offsets from a point that is
 * half of the two window values.
 */
package fr.fenteto.gui.overlay;

import fr.fenteto.FentetoVModVariables;
import fr.fenteto.procedures.PCDOVERQ1S1OPENProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OVERQ1S1Overlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	@OnlyIn(Dist.CLIENT)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post events arrive once per overlay element, so reacting only to HELMET draws the panel
		// on a single pass instead of repeating it.
		if (event.getType() != RenderGameOverlayEvent.ElementType.HELMET)
			return;
		int w = event.getWindow().func_198107_o();
		int h = event.getWindow().func_198087_p();
		// Integer division rounds down: 855 gives 427, so the text column starts at 220.
		int posX = w / 2;
		int posY = h / 2;
		World world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		if (entity != null) {
			world = entity.field_70170_p;
			x = entity.func_226277_ct_();
			y = entity.func_226278_cu_();
			z = entity.func_226281_cx_();
		}
		if (PCDOVERQ1S1OPENProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Quête de Mineur",
					posX - 207, posY - 85, -3140331);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"- Obtenir 64 diamants", posX - 207, posY - 67, -1);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), ""
					+ (int) ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).VAR_Q1_S1),
					posX - 207, posY - 49, -1);
		}
	}
}
