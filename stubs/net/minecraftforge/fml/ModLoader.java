// Stand-in for FML's loading of one mod.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.stream.Stream;

import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Gathers static inject fields from the mod's package before it constructs the mod and posts
 * common setup, so registrations made during setup can fill them.
 */
public class ModLoader {
	public static Object load(Class<?> modClass) throws Exception {
		final Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				final String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				for (Field field : Class.forName(name, false, modClass.getClassLoader()).getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(CapabilityInject.class)) {
						CapabilityManager.INSTANCE.injects.add(field);
					}
				}
			}
		}
		final Object mod = modClass.getConstructor().newInstance();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		return mod;
	}
}
