/*
 * Registers the "champion_t" item the same way as the other reward items. initElements queues a
 * supplier that builds ItemCustom, and Forge fills the static holder after registration. The item
 * appends a heading and five reward lines beneath the standard tooltip.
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
public class ChampionTItem extends FentetoVModElements.ModElement {
	/**
	 * Null until Forge registers an item named "champion_t", which is the name set in ItemCustom's
	 * constructor. Renaming one without the other leaves the field null.
	 */
	@ObjectHolder("fenteto_v:champion_t")
	public static final Item block = null;
	public ChampionTItem(FentetoVModElements instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		// ItemCustom is constructed only when this supplier is invoked.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("champion_t");
		}

		/**
		 * Each of these methods ignores its arguments and returns a fixed value: EAT, 0, 0 and 1F.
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
			// Calling super first keeps any base tooltip lines above the rewards. The §5§l and
			// §c§l codes are closed with §f§r so the trailing period renders plain.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Gains :"));
			list.add(new StringTextComponent("- Kit de départ contenant des §5§larmes et armures légendaires exclusives§f§r."));
			list.add(new StringTextComponent("- 50 blocs d'Fenteto"));
			list.add(new StringTextComponent("- 10 clés de §c§lBox Ruby§f§r."));
			list.add(new StringTextComponent("- 25 000 crédits en jeu."));
			list.add(new StringTextComponent("- Bonus de 35% de puissance de faction."));
		}
	}
}
