/*
 * Defines an item that stacks up to 64 per slot and sits in no creative tab, whose tooltip lists a
 * set of rewards; its other overrides return constants. initElements queues a supplier on the
 * shared items list. The static holder field stays null until Forge injects the item registered as
 * fenteto_v:saphyr.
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
 * Registers the "saphyr" item with sort id 123.
 */
@FentetoVModElements.ModElement.Tag
public class SaphyrItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:saphyr")
	public static final Item block = null;

	public SaphyrItem(FentetoVModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		// Only a supplier is added; every call of it constructs a new ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The null group hides the item from every creative tab, while the limit of 64 lets
			// that many share one slot.
			super(new Item.Properties().func_200916_a(null).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("saphyr");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		/**
		 * Enchantability is 0. The use duration below is also 0 ticks, even though the use
		 * animation above is eating.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		/**
		 * Mining speed is 1 for any block state.
		 */
		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}

		/**
		 * The superclass's tooltip lines come first, and the fixed reward lines are appended in
		 * order. The § codes turn the gem name aqua and bold, then switch to white and reset
		 * formatting.
		 */
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Gains :"));
			list.add(new StringTextComponent("- Kit de §b§lSapphire §f§rcontenant des outils et armures personnalisés."));
			list.add(new StringTextComponent("- 10 blocs de saphir"));
			list.add(new StringTextComponent("- 1 clé de §b§lBox Sapphire§f§r."));
			list.add(new StringTextComponent("- 3 000 crédits en jeu."));
			list.add(new StringTextComponent("- Bonus de 5% de puissance de faction."));
		}
	}
}
