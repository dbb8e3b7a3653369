/*
 * Builds one armor material and registers four armor pieces that share it. Each piece is a
 * supplier on the mod's items list with its own slot, registry name and Forge holder field.
 * Per-slot numbers come from four-element arrays indexed by the slot index, which runs feet, legs,
 * chest, head. The repair ingredient reads TitaneIngotItem's holder field whenever it is
 * requested, and every piece points its texture at the same two layer files.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class TitaneArmorItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:titane_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("fenteto_v:titane_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("fenteto_v:titane_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("fenteto_v:titane_armor_boots")
	public static final Item boots = null;
	public TitaneArmorItem(FentetoVModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's base value times 15: boots 13×15=195, leggings
				// 15×15=225, chestplate 16×15=240 and helmet 11×15=165.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points per piece, in the same feet, legs, chest, head order: 2 for boots,
				// 6 for legs, 8 for chest and 3 for helmet, for a full set of 19.
				return new int[]{2, 6, 8, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability is 9, the same for all four pieces.
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The equip sound is looked up by name in Forge's sound registry on each call; a
				// name without a namespace resolves in the minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.armor"));
			}

			@Override
			public Ingredient func_200898_c() {
				// A new ingredient is made on each call from the ingot holder field, so it uses
				// that field's value at call time rather than when the material was created.
				return Ingredient.func_193369_a(new ItemStack(TitaneIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Client-only material name. Each piece below supplies its own texture path
				// instead.
				return "titane_armor";
			}

			@Override
			public float func_200901_e() {
				// Toughness is 0, and the knockback resistance below is 0 as well.
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// All four suppliers capture the same material instance and the mod's tab; only the slot
		// and the registry name differ.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The file depends on the slot being rendered: LEGS gives titane____layer_2.png
				// and any other slot gives titane____layer_1.png.
				return "fenteto_v:textures/models/armor/titane____layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titane_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "fenteto_v:textures/models/armor/titane____layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titane_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings are rendered in the LEGS slot, so they take the layer 2 file while the
				// other three pieces take layer 1.
				return "fenteto_v:textures/models/armor/titane____layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titane_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "fenteto_v:textures/models/armor/titane____layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titane_armor_boots"));
	}
}
