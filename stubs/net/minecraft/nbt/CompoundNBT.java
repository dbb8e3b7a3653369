// Stand-in for Minecraft 1.16.5's CompoundNBT: named doubles and bytes (booleans are bytes, as in
// the game), written to and read from a data stream.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private static final byte BYTE = 1, DOUBLE = 6;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean func_74767_n(String key) {
		Object value = values.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	/**
	 * Writes an entry count first, where Minecraft's format ends the entries with an end tag.
	 */
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeByte(entry.getValue() instanceof Byte ? BYTE : DOUBLE);
			out.writeUTF(entry.getKey());
			if (entry.getValue() instanceof Byte)
				out.writeByte((Byte) entry.getValue());
			else
				out.writeDouble((Double) entry.getValue());
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int i = in.readInt(); i > 0; i--) {
			byte type = in.readByte();
			String key = in.readUTF();
			nbt.values.put(key, type == BYTE ? (Object) in.readByte() : (Object) in.readDouble());
		}
		return nbt;
	}
}
