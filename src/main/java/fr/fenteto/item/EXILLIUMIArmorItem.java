/*
 * Defines four armor pieces that share one anonymous IArmorMaterial built in initElements. Each
 * piece is queued as a supplier in elements.items, given a registry name matching one of the four
 * static holder fields, and pointed at the same texture prefix. The helmet and boots override
 * onArmorTick, which Forge calls each tick while the piece is worn, to hand the wearing player to
 * their own procedure through a map keyed "entity". The chestplate and leggings add no tick
 * behaviour.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;
import fr.fenteto.procedures.EXILLIUMIArmorEvenementDeTickDesBottesProcedure;
import fr.fenteto.procedures.EXILLIUMIArmorEvenementDeTickDuCasqueProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class EXILLIUMIArmorItem extends FentetoVModElements.ModElement {
	/**
	 * Each holder is filled by Forge once an item with the matching "exilliumi_armor_*" registry
	 * name is registered, and is null before.
	 */
	@ObjectHolder("fenteto_v:exilliumi_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("fenteto_v:exilliumi_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("fenteto_v:exilliumi_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("fenteto_v:exilliumi_armor_boots")
	public static final Item boots = null;
	public EXILLIUMIArmorItem(FentetoVModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers, so changing a value here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability per slot is the slot's base value times 50; for example 13 * 50 =
				// 650 and 16 * 50 = 800.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Like the durability table, this indexes a four-element array by the slot's
				// index. An index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{5, 8, 10, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				// The name has no namespace, so ResourceLocation resolves it under "minecraft".
				// The registry lookup runs on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.armor"));
			}

			public Ingredient func_200898_c() {
				// The ingot holder is read when this runs, not when the material is built, so the
				// ingredient reflects the registered ingot only after Forge has filled that field.
				return Ingredient.func_193369_a(new ItemStack(EXILLIUMINGOTItem.block));
			}

			// Marked OnlyIn(CLIENT), so this method is stripped from a dedicated server build.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "exilliumi_armor";
			}

			public float func_200901_e() {
				return 3f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the leggings slot selects layer_2, and every other slot selects layer_1.
				// For example, the boots render fenteto_____layer_1.png.
				return "fenteto_v:textures/models/armor/fenteto_____layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// After super, a fresh map carrying the wearer is built on every tick and handed
				// to the helmet procedure.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					EXILLIUMIArmorEvenementDeTickDuCasqueProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("exilliumi_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "fenteto_v:textures/models/armor/fenteto_____layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("exilliumi_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				return "fenteto_v:textures/models/armor/fenteto_____layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("exilliumi_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "fenteto_v:textures/models/armor/fenteto_____layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Same pattern as the helmet, but with the boots procedure. This override does
					// not call super.onArmorTick.
					EXILLIUMIArmorEvenementDeTickDesBottesProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("exilliumi_armor_boots"));
	}
}
