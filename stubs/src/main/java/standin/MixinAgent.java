// Stand-in for SpongePowered Mixin's runtime: a java agent that applies one mixin config.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

/**
 * Usage: {@code -javaagent:stubs.jar=natures_catalysis.mixins.json}. Supports only what the project's
 * mixins use: abstract-class mixins (interfaces, fields with their initial values, methods, and
 * {@code @Inject} at HEAD) and interface mixins made of {@code @Accessor} methods.
 */
public final class MixinAgent implements ClassFileTransformer, Opcodes {
	private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";
	private static final String INJECT = "Lorg/spongepowered/asm/mixin/injection/Inject;";
	private static final String ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
	private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

	/** Target internal name to its mixins, in config order. */
	private final Map<String, List<ClassNode>> mixins = new HashMap<>();

	public static void premain(String args, Instrumentation inst) throws IOException {
		if (args == null || args.isEmpty()) throw new IllegalArgumentException("usage: -javaagent:<jar>=<mixin config resource>");
		JsonObject config;
		try (InputStream in = ClassLoader.getSystemResourceAsStream(args)) {
			if (in == null) throw new IOException("mixin config not found: " + args);
			config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		String pkg = config.get("package").getAsString().replace('.', '/');
		MixinAgent agent = new MixinAgent();
		// All three lists are applied on every run, whereas Mixin applies the client list only on
		// the client and the server list only on a dedicated server.
		for (String side : new String[] {"mixins", "client", "server"}) {
			if (!config.has(side)) continue;
			for (JsonElement name : config.getAsJsonArray(side)) {
				ClassNode mixin = new ClassNode();
				try (InputStream in = open(null, pkg + "/" + name.getAsString().replace('.', '/'))) {
					if (in == null) throw new IOException("mixin class not found: " + name.getAsString());
					new ClassReader(in).accept(mixin, ClassReader.SKIP_FRAMES);
				}
				AnnotationNode ann = annotation(mixin.invisibleAnnotations, mixin.visibleAnnotations, MIXIN);
				if (ann == null) throw new IllegalStateException(mixin.name + " has no @Mixin");
				// Only the class literals in value are read, whereas Mixin also accepts target
				// class names as strings in targets.
				for (Type target : value(ann, "value", List.<Type>of())) {
					agent.mixins.computeIfAbsent(target.getInternalName(), k -> new ArrayList<>()).add(mixin);
				}
			}
		}
		for (Class<?> c : inst.getAllLoadedClasses()) {
			if (agent.mixins.containsKey(c.getName().replace('.', '/'))) {
				System.err.println("[mixin] " + c.getName() + " was loaded before the agent; its mixins are not applied");
			}
		}
		inst.addTransformer(agent);
	}

	@Override
	public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
			ProtectionDomain domain, byte[] bytes) {
		List<ClassNode> list = className == null ? null : mixins.get(className);
		if (list == null) return null;
		try {
			ClassNode target = new ClassNode();
			new ClassReader(bytes).accept(target, ClassReader.SKIP_FRAMES);
			for (ClassNode mixin : list) {
				if ((mixin.access & ACC_INTERFACE) != 0) applyAccessors(mixin, target);
				else applyClass(mixin, target);
			}
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
				@Override
				protected String getCommonSuperClass(String a, String b) {
					List<String> supers = supers(loader, a);
					for (String s : supers(loader, b)) if (supers.contains(s)) return s;
					return "java/lang/Object";
				}
			};
			target.accept(writer);
			byte[] out = writer.toByteArray();
			for (ClassNode mixin : list) {
				String simple = mixin.name.substring(mixin.name.lastIndexOf('/') + 1);
				System.out.println("[mixin] " + simple + " -> " + className.replace('/', '.'));
			}
			return out;
		} catch (Throwable t) {
			System.err.println("[mixin] failed to apply mixins to " + className + "; it loads unchanged");
			t.printStackTrace();
			return null;
		}
	}

	/** Adds the interface and implements each {@code @Accessor} method as a field getter or setter. */
	private static void applyAccessors(ClassNode mixin, ClassNode target) {
		if (!target.interfaces.contains(mixin.name)) target.interfaces.add(mixin.name);
		for (MethodNode m : mixin.methods) {
			if ((m.access & ACC_ABSTRACT) == 0) continue;
			AnnotationNode acc = annotation(m.invisibleAnnotations, m.visibleAnnotations, ACCESSOR);
			String name = acc == null ? "" : value(acc, "value", "");
			// Mixin can also take the field name from a getX, isX or setX method name, but here an
			// @Accessor without a value is rejected.
			if (name.isEmpty()) throw new UnsupportedOperationException(mixin.name + "." + m.name + ": only @Accessor(\"field\") is supported");
			FieldNode field = target.fields.stream().filter(f -> f.name.equals(name)).findFirst()
					.orElseThrow(() -> new NoSuchFieldError(target.name + "." + name));
			boolean isStatic = (field.access & ACC_STATIC) != 0;
			Type[] args = Type.getArgumentTypes(m.desc);
			Type ret = Type.getReturnType(m.desc);
			MethodNode impl = new MethodNode(ACC_PUBLIC, m.name, m.desc, null, null);
			InsnList code = impl.instructions;
			if (!isStatic) code.add(new VarInsnNode(ALOAD, 0));
			if (args.length == 0 && ret.getSort() != Type.VOID) {
				checkType(m, ret, field);
				code.add(new FieldInsnNode(isStatic ? GETSTATIC : GETFIELD, target.name, field.name, field.desc));
				code.add(new InsnNode(ret.getOpcode(IRETURN)));
			} else if (args.length == 1 && ret.getSort() == Type.VOID) {
				checkType(m, args[0], field);
				code.add(new VarInsnNode(args[0].getOpcode(ILOAD), 1));
				code.add(new FieldInsnNode(isStatic ? PUTSTATIC : PUTFIELD, target.name, field.name, field.desc));
				code.add(new InsnNode(RETURN));
				// The final flag is dropped for any setter, whereas Mixin requires @Mutable on an
				// accessor that sets a final field.
				field.access &= ~ACC_FINAL;
			} else {
				throw new UnsupportedOperationException(mixin.name + "." + m.name + ": an accessor is a getter or a one-argument setter");
			}
			target.methods.add(impl);
		}
	}

	private static void checkType(MethodNode m, Type type, FieldNode field) {
		if (!type.getDescriptor().equals(field.desc)) throw new IllegalStateException(m.name + " uses " + type + " but field " + field.name + " is " + field.desc);
	}

	/** Merges an abstract-class mixin into the target, its own name rewritten to the target's. */
	private static void applyClass(ClassNode mixin, ClassNode target) {
		ClassNode m = new ClassNode();
		synchronized (mixin) { // accept() resets the shared node's labels
			mixin.accept(new ClassRemapper(m, new SimpleRemapper(ASM9, mixin.name, target.name)));
		}
		if ((m.version & 0xFFFF) > (target.version & 0xFFFF)) target.version = m.version;
		for (String itf : m.interfaces) if (!target.interfaces.contains(itf)) target.interfaces.add(itf);
		for (FieldNode f : m.fields) {
			if (target.fields.stream().anyMatch(t -> t.name.equals(f.name))) {
				throw new IllegalStateException("field " + f.name + " already exists in " + target.name);
			}
			target.fields.add(f);
		}
		List<MethodNode> original = new ArrayList<>(target.methods);
		for (MethodNode method : m.methods) {
			if (method.name.equals("<init>")) {
				copyInitialisers(method, target);
			} else if (method.name.equals("<clinit>")) {
				// Mixin merges a mixin's static initialiser into the target's, but here it is
				// refused.
				throw new UnsupportedOperationException(mixin.name + ": static initialisers are not supported");
			} else if ((method.access & ACC_ABSTRACT) == 0) {
				target.methods.removeIf(t -> t.name.equals(method.name) && t.desc.equals(method.desc));
				target.methods.add(method);
			}
		}
		for (MethodNode method : m.methods) {
			AnnotationNode inject = annotation(method.invisibleAnnotations, method.visibleAnnotations, INJECT);
			if (inject != null) inject(method, inject, target, original);
		}
	}

	/** Copies what the mixin constructor does after super() into each target constructor calling super(...). */
	private static void copyInitialisers(MethodNode init, ClassNode target) {
		MethodInsnNode mixinSuper = constructorCall(init);
		for (MethodNode ctor : target.methods) {
			if (!ctor.name.equals("<init>")) continue;
			MethodInsnNode call = constructorCall(ctor);
			if (call.owner.equals(target.name)) continue; // this(...): the called constructor initialises
			Map<LabelNode, LabelNode> labels = new HashMap<>();
			for (AbstractInsnNode i : init.instructions) if (i instanceof LabelNode l) labels.put(l, new LabelNode());
			InsnList copy = new InsnList();
			for (AbstractInsnNode i = mixinSuper.getNext(); i != null; i = i.getNext()) {
				if (i instanceof LineNumberNode || i instanceof FrameNode || i.getOpcode() == RETURN) continue;
				AbstractInsnNode c = i.clone(labels);
				// Locals other than this move past the target constructor's own.
				if (c instanceof VarInsnNode v && v.var > 0) v.var += ctor.maxLocals;
				if (c instanceof IincInsnNode v && v.var > 0) v.var += ctor.maxLocals;
				copy.add(c);
			}
			ctor.instructions.insert(call, copy);
		}
	}

	/** The constructor's own this(...) or super(...) call: the first {@code <init>} call not paired with a NEW. */
	private static MethodInsnNode constructorCall(MethodNode ctor) {
		int pending = 0;
		for (AbstractInsnNode i : ctor.instructions) {
			if (i.getOpcode() == NEW) {
				pending++;
			} else if (i.getOpcode() == INVOKESPECIAL && ((MethodInsnNode) i).name.equals("<init>") && pending-- == 0) {
				return (MethodInsnNode) i;
			}
		}
		throw new IllegalStateException("no super() call in constructor " + ctor.desc);
	}

	/** Calls the (already copied) handler at the start of each matching target method. */
	private static void inject(MethodNode handler, AnnotationNode inject, ClassNode target, List<MethodNode> candidates) {
		// Only HEAD is accepted as an injection point, whereas Mixin also has points such as
		// RETURN, TAIL and INVOKE.
		for (AnnotationNode at : value(inject, "at", List.<AnnotationNode>of())) {
			String point = value(at, "value", "");
			if (!point.equals("HEAD")) throw new UnsupportedOperationException(handler.name + ": @At(\"" + point + "\"); only HEAD is supported");
		}
		Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
		int n = handlerArgs.length - 1;
		if (n < 0 || !handlerArgs[n].getInternalName().equals(CALLBACK_INFO) || Type.getReturnType(handler.desc) != Type.VOID_TYPE) {
			throw new IllegalStateException(handler.name + ": an @Inject handler returns void and takes CallbackInfo last");
		}
		boolean isStatic = (handler.access & ACC_STATIC) != 0;
		List<String> specs = value(inject, "method", List.<String>of());
		int applied = 0;
		for (String spec : specs) {
			int paren = spec.indexOf('(');
			String name = paren < 0 ? spec : spec.substring(0, paren);
			for (MethodNode method : candidates) {
				if (!method.name.equals(name) || (paren >= 0 && !method.desc.equals(spec.substring(paren)))) continue;
				if (((method.access & ACC_STATIC) != 0) != isStatic || (method.access & ACC_ABSTRACT) != 0) continue;
				Type[] args = Type.getArgumentTypes(method.desc);
				boolean match = n <= args.length;
				for (int i = 0; match && i < n; i++) match = args[i].equals(handlerArgs[i]);
				if (!match) continue;
				InsnList call = new InsnList();
				int slot = isStatic ? 0 : 1;
				if (!isStatic) call.add(new VarInsnNode(ALOAD, 0));
				for (int i = 0; i < n; i++) {
					call.add(new VarInsnNode(args[i].getOpcode(ILOAD), slot));
					slot += args[i].getSize();
				}
				call.add(new TypeInsnNode(NEW, CALLBACK_INFO));
				call.add(new InsnNode(DUP));
				call.add(new LdcInsnNode(method.name));
				// The CallbackInfo is always built as not cancellable, and nothing is checked
				// after the handler returns, so cancel() cannot end the target method early as it
				// can in Mixin's cancellable injections.
				call.add(new InsnNode(ICONST_0));
				call.add(new MethodInsnNode(INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false));
				int op = isStatic ? INVOKESTATIC : (handler.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
				call.add(new MethodInsnNode(op, target.name, handler.name, handler.desc, (target.access & ACC_INTERFACE) != 0));
				method.instructions.insert(call);
				applied++;
			}
		}
		if (applied == 0) throw new IllegalStateException("@Inject " + handler.name + ": no method " + specs + " in " + target.name + " matches");
	}

	private static AnnotationNode annotation(List<AnnotationNode> invisible, List<AnnotationNode> visible, String desc) {
		for (List<AnnotationNode> list : Arrays.asList(invisible, visible)) {
			if (list != null) for (AnnotationNode a : list) if (a.desc.equals(desc)) return a;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static <T> T value(AnnotationNode a, String key, T fallback) {
		for (int i = 0; a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(key)) return (T) a.values.get(i + 1);
		return fallback;
	}

	private static InputStream open(ClassLoader loader, String internalName) {
		String resource = internalName + ".class";
		return loader == null ? ClassLoader.getSystemResourceAsStream(resource) : loader.getResourceAsStream(resource);
	}

	/** The class and its superclasses, read as resources so that nothing is loaded while transforming. */
	private static List<String> supers(ClassLoader loader, String name) {
		List<String> chain = new ArrayList<>();
		while (name != null) {
			chain.add(name);
			try (InputStream in = open(loader, name)) {
				name = in == null ? null : new ClassReader(in).getSuperName();
			} catch (IOException e) {
				name = null;
			}
		}
		if (!chain.contains("java/lang/Object")) chain.add("java/lang/Object");
		return chain;
	}
}
