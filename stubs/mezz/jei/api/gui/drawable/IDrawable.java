package mezz.jei.api.gui.drawable;

/** Stand-in for something JEI draws. */
public interface IDrawable {
    int getWidth();

    int getHeight();
}
