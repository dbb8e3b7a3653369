/*
 * Defines an item limited to one per stack and kept out of every creative tab, whose tooltip lists
 * a set of rewards; its other overrides only return fixed values. initElements adds a supplier to
 * the shared items list. The static holder field stays null until Forge fills it with the item
 * registered as fenteto_v:rubi.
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

/**
 * Registers the "rubi" item with the mod's element list, with sort id 125.
 */
@FentetoVModElements.ModElement.Tag
public class RubiItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:rubi")
	public static final Item block = null;

	public RubiItem(FentetoVModElements instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		// Nothing is built here; each call of the lambda constructs a fresh ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A null group keeps the item out of every creative tab, and a stack limit of 1 means
			// each slot holds a single one.
			super(new Item.Properties().func_200916_a(null).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("rubi");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Shows the eating use animation, paired with the use duration of 0 returned below.
			return UseAction.EAT;
		}

		@Override
		public int func_77619_b() {
			// Enchantability of 0.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Use lasts 0 ticks for every stack.
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Mining speed is 1 against every block state, whatever the stack.
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The superclass's lines stay first and the fixed reward lines follow in order; the §
			// codes make the gem name red and bold, then switch to white and reset formatting.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Gains :"));
			list.add(new StringTextComponent("- Kit de §c§lRuby§f§r contenant des armes."));
			list.add(new StringTextComponent("- 10 blocs de Ruby."));
			list.add(new StringTextComponent("- 2 clés de §c§lBox Ruby§f§r."));
			list.add(new StringTextComponent("- 7 500 crédits en jeu."));
			list.add(new StringTextComponent("- Bonus de 15% de puissance de faction."));
		}
	}
}
