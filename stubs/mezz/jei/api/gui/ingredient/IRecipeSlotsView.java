package mezz.jei.api.gui.ingredient;

/** Stand-in for the laid-out slots JEI hands to draw. */
public interface IRecipeSlotsView {}
