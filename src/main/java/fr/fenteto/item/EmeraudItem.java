/*
 * Registers the "emeraud" item, built lazily from a supplier queued in elements.items and
 * reachable through the static holder after Forge registration. The item returns constants from
 * its use methods and lists rewards in its tooltip.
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
public class EmeraudItem extends FentetoVModElements.ModElement {
	/**
	 * Filled by Forge once "emeraud" is registered, and null before. The path must stay equal to
	 * the name given in ItemCustom.
	 */
	@ObjectHolder("fenteto_v:emeraud")
	public static final Item block = null;
	public EmeraudItem(FentetoVModElements instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		// Building is deferred until the supplier is invoked.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// This builder passes 64 where the two champion items pass 1, and the null argument
			// matches them.
			super(new Item.Properties().func_200916_a(null).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("emeraud");
		}

		/**
		 * These ignore their arguments: EAT, 0, 0 and 1F are returned for every stack and block.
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
			// super runs before the additions, so the five reward lines follow the base tooltip.
			// §r after each colored, bold run resets the style for the text that follows.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Gains :"));
			list.add(new StringTextComponent("-Kit §a§ld'Emeraude §f§rcontenant des §a§larmes et armures enchantées sur mesure§f§r."));
			list.add(new StringTextComponent("- 10 blocs de d'Emeraudes"));
			list.add(new StringTextComponent("- 1 clé de box §a§ld'Emeraud§f§r"));
			list.add(new StringTextComponent("- 5 000 crédits en jeu."));
			list.add(new StringTextComponent("- Bonus de 10% de puissance de faction."));
		}
	}
}
