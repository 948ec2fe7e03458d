// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.File;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	public String name;
	private YamlDocument config;

	public void saveDefaultConfig()
	{
		try
		{
			config = YamlDocument.create(new File("plugins/" + name, "config.yml"), getClass().getResourceAsStream("/config.yml"));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Null until saveDefaultConfig runs, unlike Bukkit, which loads the config on demand.
	 */
	public YamlDocument getConfig() { return config; }
}
