// Stand-in for Minecraft 1.16.5's Entity: world, position, rotation, tags and the capabilities
// gathered through AttachCapabilitiesEvent when it is made.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	/**
	 * Never set in this stub, so the position getters always give 0.
	 */
	private double posX, posY, posZ;
	private final Set<String> tags = new HashSet<>();
	private final List<ICapabilityProvider> capabilities;

	protected Entity(World world) {
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	/**
	 * Gives the class's simple name, where Minecraft gives the custom or entity type name.
	 */
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(getClass().getSimpleName());
	}

	public Set<String> func_184216_O() {
		return tags;
	}

	public boolean func_184211_a(String tag) {
		return tags.add(tag);
	}

	public boolean func_184197_b(String tag) {
		return tags.remove(tag);
	}
}
