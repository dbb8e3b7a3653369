/*
 * Checks what the mod contributes once it is loaded: registry contents and the static holders that
 * point at them, the four item tabs and their icons, block drops and shop tooltips, gem tooltips,
 * tool and armor values, worn-armor effects and textures, the two brewing steps and the added
 * villager trade. All tests share the loaded server, its world and its server player. Where a test
 * changes them in a way later tests would see, such as drops or armor slots, it undoes that
 * change.
 */
package fr.fenteto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenteto.block.BOXRUBIBlock;
import fr.fenteto.block.CaveblockBlock;
import fr.fenteto.block.EXILLIUMBLOCKBlock;
import fr.fenteto.block.RUBIBLOCKBlock;
import fr.fenteto.item.EXILLIUMIArmorItem;
import fr.fenteto.item.EXILLIUMINGOTItem;
import fr.fenteto.item.EmpreintedetetedehammerenpierreItem;
import fr.fenteto.item.FiolleexilliumfonduItem;
import fr.fenteto.item.Fenteto_packPickaxeItem;
import fr.fenteto.item.SaphyrItem;
import fr.fenteto.item.SeaudexilliumfonduItem;
import fr.fenteto.item.TitaneArmorItem;
import fr.fenteto.item.TitaneIngotItem;
import fr.fenteto.item.TitanePickaxeItem;
import fr.fenteto.itemgroup.BoxItemGroup;
import fr.fenteto.itemgroup.CoinstabItemGroup;
import fr.fenteto.itemgroup.FentetoItemGroup;
import fr.fenteto.itemgroup.GUILDEItemGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.Loader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ContentTest extends ModTest {
	/**
	 * Item ids under the fenteto_v namespace; each must resolve to a registered item after start.
	 */
	private static final String[] ADDED = {"boxrubi", "coins", "tablecdp", "cga", "cgo", "cfdf", "ccdp", "exilliumingot", "titane_ingot",
			"fiolleexilliumfondu", "seaudexilliumfondu", "totememeraud", "totemrubi", "totemsaphyr", "empreintedetetedehammerenpierre"};

	@Test
	void startRegistersEveryElementFillsHoldersAndRunsSetup() {
		// These are exact counts, so adding or dropping a block or container registration makes
		// these two checks fail.
		assertEquals(15, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(15, ForgeRegistries.CONTAINERS.getValues().size());
		for (String id : ADDED)
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fenteto_v", id)), id);
		// assertSame rather than equality: the static holder fields must be the very instances the
		// registries hold.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fenteto_v:rubiblock")), RUBIBLOCKBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fenteto_v:exilliumi_armor_helmet")), EXILLIUMIArmorItem.helmet);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenteto_v:accept_fdf")));
		// vars yields null when the capability is absent, so a non-null result shows the common
		// setup ran.
		assertNotNull(vars(player), "common setup registers the player variables capability");
		assertTrue(RenderTypeLookup.LAYERS.containsKey(CaveblockBlock.block), "client setup sets the cave block's layer");
	}

	@Test
	void theFourTabsShowTheirIconsAndHoldTheirItems() {
		// Each tab's icon is compared by item identity where a holder field exists, and by
		// registry name otherwise.
		assertSame(BOXRUBIBlock.block.func_199767_j(), BoxItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(EXILLIUMINGOTItem.block, FentetoItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals("fenteto_v:tablecdp", GUILDEItemGroup.tab.func_78016_d().func_77973_b().getRegistryName().toString());
		assertEquals("fenteto_v:coins", CoinstabItemGroup.tab.func_78016_d().func_77973_b().getRegistryName().toString());
		assertSame(FentetoItemGroup.tab, TitanePickaxeItem.block.func_77640_w());
		assertSame(FentetoItemGroup.tab, EXILLIUMIArmorItem.helmet.func_77640_w());
		assertSame(BoxItemGroup.tab, BOXRUBIBlock.block.func_199767_j().func_77640_w());
		// These four registered items are expected to belong to no tab.
		for (String id : new String[]{"saphyr", "champion", "rubyblockshop", "cga"})
			assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fenteto_v", id)).func_77640_w(), id);
	}

	@Test
	void blocksHaveTheirItemDropThemselvesAndShopsShowPrices() {
		// Runs over every registered block, so each new block's func_199767_j item must carry the
		// block's registry name.
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			assertEquals(block.getRegistryName(), block.func_199767_j().getRegistryName());
		World world = Loader.server.func_241755_D_();
		BlockPos pos = new BlockPos(5, 70, 5);
		world.func_180501_a(pos, RUBIBLOCKBlock.block.func_176223_P(), 3);
		assertTrue(world.func_175655_b(pos, true));
		// The drops recorded at this position are removed from the world's map so another test
		// cannot count them again.
		List<ItemStack> drops = world.drops.remove(pos);
		assertEquals(1, drops.size());
		assertSame(RUBIBLOCKBlock.block.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
		// Each row holds a shop block id followed by the two price texts its tooltip must show,
		// each behind its own coloured arrow prefix.
		String[][] prices = {{"rubyblockshop", "$100,000", "$80,000"}, {"saphyrblockshop", "$17,000", "$25,000"},
				{"exilliumblockshop", "$5,000", "$6,000"}};
		for (String[] shop : prices) {
			ItemStack stack = new ItemStack(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fenteto_v", shop[0])));
			List<ITextComponent> tooltip = new ArrayList<>();
			stack.func_77973_b().func_77624_a(stack, world, tooltip, null);
			List<String> lines = tooltip.stream().map(ITextComponent::getString).collect(Collectors.toList());
			// Both lines must be present; their order and any other lines are not checked.
			assertTrue(lines.contains("§a§l->§r " + shop[1]) && lines.contains("§c§l->§r " + shop[2]), lines.toString());
		}
	}

	@Test
	void gemItemsShowTheirGainsAndUseTheEatAction() {
		List<ITextComponent> tooltip = new ArrayList<>();
		// The tooltip is built with a null world, so the gem's tooltip code must work without one;
		// it must give six lines starting with the "Gains :" header.
		SaphyrItem.block.func_77624_a(new ItemStack(SaphyrItem.block), null, tooltip, null);
		assertEquals("Gains :", tooltip.get(0).getString());
		assertEquals(6, tooltip.size());
		assertEquals(UseAction.EAT, SaphyrItem.block.func_77661_b(new ItemStack(SaphyrItem.block)));
	}

	@Test
	void toolSetsHaveTheirTiersAndRepairItems() {
		assertEquals(2000, TitanePickaxeItem.block.func_77612_l());
		// The titane pickaxe takes its own ingot as repair material but not the exillium ingot;
		// the pack pickaxe accepts the exillium ingot.
		assertTrue(TitanePickaxeItem.block.func_82789_a(new ItemStack(TitanePickaxeItem.block), new ItemStack(TitaneIngotItem.block)));
		assertFalse(TitanePickaxeItem.block.func_82789_a(new ItemStack(TitanePickaxeItem.block), new ItemStack(EXILLIUMINGOTItem.block)));
		assertEquals(3500, Fenteto_packPickaxeItem.block.func_77612_l());
		assertTrue(Fenteto_packPickaxeItem.block.func_82789_a(new ItemStack(Fenteto_packPickaxeItem.block), new ItemStack(EXILLIUMINGOTItem.block)));
	}

	@Test
	void armorSetsProtectPerSlotAndExilliumiHelmetAndBootsGiveEffectsWhenWorn() {
		assertEquals(10, ((ArmorItem) EXILLIUMIArmorItem.body).func_200881_e());
		assertEquals(5, ((ArmorItem) EXILLIUMIArmorItem.boots).func_200881_e());
		assertEquals(3, ((ArmorItem) TitaneArmorItem.helmet).func_200881_e());
		assertEquals(6, ((ArmorItem) TitaneArmorItem.legs).func_200881_e());
		// No effect of that type is present before the armor goes on, so the later non-null check
		// shows the tick applied it.
		assertNull(player.func_70660_b(Effects.field_76439_r));
		player.field_71071_by.field_70460_b.set(EquipmentSlotType.HEAD.func_188454_b(), new ItemStack(EXILLIUMIArmorItem.helmet));
		player.field_71071_by.field_70460_b.set(EquipmentSlotType.FEET.func_188454_b(), new ItemStack(EXILLIUMIArmorItem.boots));
		// The finally block empties both armor slots even if the tick throws, so the shared player
		// is not left wearing them. The effects are checked afterwards and must outlast the
		// removal.
		try {
			Loader.tick();
		} finally {
			player.field_71071_by.field_70460_b.set(EquipmentSlotType.HEAD.func_188454_b(), ItemStack.field_190927_a);
			player.field_71071_by.field_70460_b.set(EquipmentSlotType.FEET.func_188454_b(), ItemStack.field_190927_a);
		}
		assertNotNull(player.func_70660_b(Effects.field_76439_r));
		assertNotNull(player.func_70660_b(Effects.field_76424_c));
		// Every piece is asked for a texture in every slot type, not only its own. Each result is
		// split on ':' into namespace and path, and that resource must exist under /assets on the
		// classpath.
		for (Item piece : new Item[]{EXILLIUMIArmorItem.helmet, EXILLIUMIArmorItem.body, EXILLIUMIArmorItem.legs, EXILLIUMIArmorItem.boots,
				TitaneArmorItem.helmet, TitaneArmorItem.body, TitaneArmorItem.legs, TitaneArmorItem.boots})
			for (EquipmentSlotType slot : EquipmentSlotType.values()) {
				String[] texture = piece.getArmorTexture(new ItemStack(piece), player, slot, null).split(":");
				assertNotNull(getClass().getResource("/assets/" + texture[0] + "/" + texture[1]), texture[1]);
			}
	}

	@Test
	void brewingTurnsABottleIntoFiolleAndABucketIntoSeau() {
		// The fiolle made from a bottle is itself the ingredient for the bucket step, so the two
		// steps form a chain. The two crossed pairings at the end are asserted to give no output.
		Item fiolle = BrewingRecipeRegistry.getOutput(new ItemStack(Items.field_151069_bo), new ItemStack(EXILLIUMBLOCKBlock.block)).func_77973_b();
		assertSame(FiolleexilliumfonduItem.block, fiolle);
		assertSame(SeaudexilliumfonduItem.block, BrewingRecipeRegistry.getOutput(new ItemStack(Items.field_151133_ar), new ItemStack(fiolle)).func_77973_b());
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.field_151133_ar), new ItemStack(EXILLIUMBLOCKBlock.block)).func_190926_b());
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.field_151069_bo), new ItemStack(fiolle)).func_190926_b());
	}

	@Test
	void theToolsmithAloneGainsTheLevelFiveHammerImprintTrade() {
		// Exactly one level-5 trade is added for field_221164_n, and field_221155_e must have none
		// at that level.
		assertEquals(1, Loader.trades.get(VillagerProfession.field_221164_n).get(5).size());
		// The listing builds a fresh offer for the player on each call; the item and count checks
		// below expect the same result whatever the Random gives.
		MerchantOffer offer = Loader.trades.get(VillagerProfession.field_221164_n).get(5).get(0).func_221182_a(player, new Random());
		assertSame(Items.field_151166_bC, offer.func_222218_a().func_77973_b());
		assertEquals(64, offer.func_222218_a().func_190916_E());
		assertSame(Items.field_205158_fa, offer.func_222202_c().func_77973_b());
		assertEquals(3, offer.func_222202_c().func_190916_E());
		assertSame(EmpreintedetetedehammerenpierreItem.block, offer.func_222200_d().func_77973_b());
		assertEquals(1, offer.func_222214_i());
		assertEquals(50, offer.func_222210_n());
		assertTrue(Loader.trades.get(VillagerProfession.field_221155_e).get(5).isEmpty());
	}
}
