package net.minecraft.client.renderer;

/** Stand-in for a block render layer. */
public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType cutout() { return CUTOUT; }
}
