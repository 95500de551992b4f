package mezz.jei.api.helpers;

/** Stand-in for JEI's helpers. */
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
