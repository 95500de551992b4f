package mezz.jei.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for JEI's marker of the plugin classes it loads. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JeiPlugin {}
