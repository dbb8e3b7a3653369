/*
 * Starts a guild quest for one entity, driven entirely by a dependency map. It stores three newly
 * computed coordinates in the entity's player-variables capability. It then reads them back to
 * hand the world a CGABlock state at that spot, show a player the coordinates in chat, and give
 * the positions one and two blocks either side along X the default state of Blocks.field_150350_a.
 * A sound plays at the caller's x, y, z, not at the stored spot, and GUILDE_QUEST is set to true
 * only after all of this.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.block.CGABlock;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class QUETEACCPETGAProcedure {
    /**
     * Expects the keys world, x, y, z and entity; nothing in the world or the capability changes
     * until all five are present and non-null.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A key mapped to null returns silently; only a key that is missing entirely also logs a
        // warning before returning.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure QUETEACCPETGA!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure QUETEACCPETGA!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure QUETEACCPETGA!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure QUETEACCPETGA!");
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure QUETEACCPETGA!");
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        // An Integer is unboxed and widened, anything else is cast to Double, so a Long or Float
        // here throws ClassCastException. For example, Integer 12 becomes 12.0.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        // The entity need not be a player; the capability writes below simply do nothing when it
        // lacks PLAYER_VARIABLES_CAPABILITY.
        Entity entity = (Entity) dependencies.get("entity");
        {
            // Each coordinate gets its own new Random; X and Z use the bounds 1000 and 10000, and
            // Y uses 20 and 35.
            double _setval = MathHelper.func_76136_a(new Random(), 1000, 10000);
            // The value is stored only when the capability is present, and each write is synced to
            // the entity at once, so the three coordinates cause three separate syncs.
            entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.G_TR_X = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = MathHelper.func_76136_a(new Random(), 20, 35);
            entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.G_TR_Y = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = MathHelper.func_76136_a(new Random(), 1000, 10000);
            entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.G_TR_Z = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // The stored values are read back from the capability. If it is absent, orElse reads a new
        // PlayerVariables, so that object's default fields become the position. BlockPos floors
        // the doubles, so 4523.0 gives column 4523.
        world.func_180501_a(new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X),
                ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y),
                (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z))),
                CGABlock.block.func_176223_P(), 3);
        // Only players get the message, and only when the entity's own world passes this check.
        // The "##.##" format drops a zero fraction, so 4523.0 prints as 4523 and 27.5 as 27.5.
        if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
            ((PlayerEntity) entity).func_146105_b(
                    new StringTextComponent("\u00A77| \u00A7aLa Guilde d'Athéna\u00A7r\u00A77 | Le coffre de vôtre quête a été trouver avec les cartes des archives de vôtre guildes, voici les cordonées que le libraire a trouver :\u00A77 X :"
                            + new DecimalFormat("##.##").format(
                            ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X))
                            + "\u00A77 Y :"
                            + new DecimalFormat("##.##").format(
                            ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y))
                            + "\u00A77 Z :"
                            + new DecimalFormat("##.##").format(
                            ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z))),
                    (false));
        }
        // The sound uses the dependency x, y, z rather than the stored coordinates; the two
        // branches call different world methods, and the else branch also passes false.
        if (world instanceof World && !world.func_201670_d()) {
            ((World) world).func_184133_a(null, new BlockPos(x, y, z),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenteto_v:ga_quest_accepted")), SoundCategory.NEUTRAL,
                    1, 1);
        } else {
            ((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenteto_v:ga_quest_accepted")),
                    SoundCategory.NEUTRAL, 1, 1, false);
        }
        {
            // Replaces one of four positions with air: stored X plus 1, plus 2, minus 1 and minus
            // 2, at the stored Y and Z, so they line up with the chest.
            BlockPos _pos = new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X + 1),
                    ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y), ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z));
            // The replacement starts from the default state of Blocks.field_150350_a; the loop
            // then tries to carry over values from the state already at _pos wherever the
            // replacement block has a matching property.
            BlockState _bs = Blocks.field_150350_a.func_176223_P();
            BlockState _bso = world.func_180495_p(_pos);
            // Each property of the current state is looked up on the replacement block; a null
            // lookup, or a null value on the replacement, skips that entry.
            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                if (_property != null && _bs.func_177229_b(_property) != null)
                    try {
                        // Any exception while applying a value is swallowed, so an incompatible
                        // value leaves _bs unchanged and the loop moves on.
                        _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                    } catch (Exception e) {
                    }
            }
            // Uses the same flag 3 as the CGABlock placement near the top of the method.
            world.func_180501_a(_pos, _bs, 3);
        }
        {
            // Same steps at stored X plus 2; with X at 4523 this is column 4525.
            BlockPos _pos = new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X + 2),
                    ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y), ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z));
            BlockState _bs = Blocks.field_150350_a.func_176223_P();
            BlockState _bso = world.func_180495_p(_pos);
            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                if (_property != null && _bs.func_177229_b(_property) != null)
                    try {
                        _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                    } catch (Exception e) {
                    }
            }
            world.func_180501_a(_pos, _bs, 3);
        }
        {
            // Same steps at stored X minus 1, for example 4522 when X is 4523.
            BlockPos _pos = new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X - 1),
                    ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y), ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z));
            BlockState _bs = Blocks.field_150350_a.func_176223_P();
            BlockState _bso = world.func_180495_p(_pos);
            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                if (_property != null && _bs.func_177229_b(_property) != null)
                    try {
                        _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                    } catch (Exception e) {
                    }
            }
            world.func_180501_a(_pos, _bs, 3);
        }
        {
            // Same steps at stored X minus 2. With X at 4523 this is 4521, so the four blocks
            // cover 4521 to 4525, skipping the stored X itself.
            BlockPos _pos = new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X - 2),
                    ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y), ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z));
            BlockState _bs = Blocks.field_150350_a.func_176223_P();
            BlockState _bso = world.func_180495_p(_pos);
            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                if (_property != null && _bs.func_177229_b(_property) != null)
                    try {
                        _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                    } catch (Exception e) {
                    }
            }
            world.func_180501_a(_pos, _bs, 3);
        }
        // Applied only to players, after the block changes and before the quest flag is stored.
        if (entity instanceof PlayerEntity)
            ((PlayerEntity) entity).func_71053_j();
        {
            // Set last, so GUILDE_QUEST becomes true only if every earlier step ran without
            // throwing; like the coordinates, it is stored and synced only when the capability is
            // present.
            boolean _setval = true;
            entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GUILDE_QUEST = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
