package net.minecraft.client.renderer;

/** Stand-in for a block render layer. */
public record RenderType(String name) {
    public static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType cutout() { return CUTOUT; }
}
