// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class FileConfiguration {
	public FileConfiguration options() {
		return this;
	}
	// No config.yml ships, so no defaults are copied.
	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}
	// It holds no values, so saving only makes sure the file is there.
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		file.createNewFile();
	}
}
