// Stand-in for SpongePowered Mixin's @Invoker annotation (declared only; the stand-in agent does not apply it).
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** On a mixin interface method: calls the named target method. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Invoker {
	String value() default "";
}
