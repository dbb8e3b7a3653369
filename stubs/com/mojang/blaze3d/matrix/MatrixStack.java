// Stand-in for Mojang's MatrixStack; the stand-in renders nothing, so it holds no transform.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
