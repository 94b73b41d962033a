// Stand-in for SpongePowered Mixin's @At annotation.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An injection point; the stand-in agent supports only "HEAD". */
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface At {
	String value();
}
