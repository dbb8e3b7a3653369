/*
 * Registers one item, "champion", by queuing a supplier in elements.items. The nested Item
 * subclass sets its builder properties, returns constants from its use methods and adds a reward
 * list to its tooltip.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class ChampionItem extends FentetoVModElements.ModElement {
	/**
	 * Forge fills this field once the item is registered, and it is null before then. The path
	 * must match the "champion" registry name set in ItemCustom, or the field is never filled.
	 */
	@ObjectHolder("fenteto_v:champion")
	public static final Item block = null;
	public ChampionItem(FentetoVModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		// The lambda defers building ItemCustom until whoever reads elements.items invokes it,
		// rather than when initElements runs.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("champion");
		}

		/**
		 * These methods ignore their arguments and return constants for every stack and block:
		 * EAT, 0, 0 and 1F.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// super runs first, so the reward lines always follow the base tooltip lines. Each §r
			// resets the formatting codes opened before it, so the text after it is unstyled.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Gains :"));
			list.add(new StringTextComponent("- 20 blocs d'Fenteto"));
			list.add(new StringTextComponent("- 7 clés de §b§lBox Saphire§f§r."));
			list.add(new StringTextComponent("- 20 000 crédits en jeu."));
			list.add(new StringTextComponent("- Bonus de 30% de puissance de faction."));
			list.add(new StringTextComponent("- §lCapacité spéciale : accès à une boutique spéciale avec des objets rares."));
		}
	}
}
