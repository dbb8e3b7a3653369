// Stand-in for Forge's @OnlyIn; the stand-in runs client and server in one process, so it only marks.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
