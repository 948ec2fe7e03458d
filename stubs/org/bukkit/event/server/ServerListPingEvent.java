// Stand-in for the Bukkit API.
package org.bukkit.event.server;

import java.net.InetAddress;

public class ServerListPingEvent
{
	private final InetAddress address;
	private final int numPlayers;
	private int maxPlayers;
	private String motd;

	/**
	 * Leaves the MOTD null, whereas Bukkit's event starts with the server's MOTD.
	 */
	public ServerListPingEvent(InetAddress address, int numPlayers, int maxPlayers)
	{
		this.address = address;
		this.numPlayers = numPlayers;
		this.maxPlayers = maxPlayers;
	}

	public InetAddress getAddress() { return address; }

	public int getNumPlayers() { return numPlayers; }

	public int getMaxPlayers() { return maxPlayers; }

	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }

	public String getMotd() { return motd; }

	public void setMotd(String motd) { this.motd = motd; }
}
