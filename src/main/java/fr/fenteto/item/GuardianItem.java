/*
 * Registers the "guardian" item, created lazily through a supplier in elements.items and reachable
 * via the static holder after Forge registration. The item returns constants from its use methods
 * and appends five reward strings to its tooltip.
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
public class GuardianItem extends FentetoVModElements.ModElement {
	/**
	 * Null until an item named "guardian" is registered. The path must match the name set in
	 * ItemCustom.
	 */
	@ObjectHolder("fenteto_v:guardian")
	public static final Item block = null;
	public GuardianItem(FentetoVModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		// ItemCustom is built only when this supplier is invoked.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("guardian");
		}

		/**
		 * Each returns a constant regardless of its arguments: EAT, 0, 0 and 1F.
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
			// super runs first, so base tooltip lines stay on top. Here §l opens the last string,
			// so that whole line renders bold, while the Titane line resets with §f§r.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Gains :- 5 blocs d'Fenteto"));
			list.add(new StringTextComponent("- 3 clés de §8§lBox Titane§f§r."));
			list.add(new StringTextComponent("- 10 000 crédits en jeu."));
			list.add(new StringTextComponent("- Bonus de 20% de puissance de faction."));
			list.add(new StringTextComponent("§l- Capacité spéciale : invocation d'un garde personnel pour la faction avec /guardeon."));
		}
	}
}
