/* Stand-in for Bukkit's YamlConfiguration: a configuration read from and written to a YAML file by SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

	/** The file's configuration; a missing file gives an empty one. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
				fill(config, new Yaml().load(reader));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	private static void fill(ConfigurationSection section, Map<?, ?> map) {
		if (map == null) {
			return;
		}
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			if (entry.getValue() instanceof Map) {
				fill(section.createSection(entry.getKey().toString()), (Map<?, ?>) entry.getValue());
			} else {
				section.set(entry.getKey().toString(), entry.getValue());
			}
		}
	}

	/** Writes the configuration, creating the parent folders. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(toMap(), writer);
		}
	}
}
