package mezz.jei.api.recipe;

/** Stand-in for what the JEI user looks up. */
public interface IFocusGroup {}
