/*
 * Owns an off-world AE grid node shared by both ends of an ME cable, and links it to each end's
 * node so the two connectors' grids merge through it. init creates the node, copies the first
 * end's owner and connects that end; connect adds each later end; destroy undoes all of it. The
 * handler is its own node listener, and onSaveChanges does nothing.
 */
package com.norvavel.aerocables.compat.ae;

import appeng.api.networking.GridHelper;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.IManagedGridNode;
import appeng.me.service.helpers.ConnectionWrapper;

import com.norvavel.aerocables.AeroCables;

import java.util.ArrayList;
import java.util.List;

public class AENetworkHandler implements IGridNodeListener<AENetworkHandler> {
	private final IManagedGridNode mainNode = createMainNode()
			.setInWorldNode(false)
			.setTagName("proxy")
			.setIdlePowerUsage(0);
	private List<ConnectionWrapper> connections = new ArrayList<>();

	protected IManagedGridNode createMainNode() {
		return GridHelper.createManagedNode(this, this)
				.setFlags()
				.setVisualRepresentation(AeroCables.AE_CABLE.item());
	}


	@Override
	public void onSaveChanges(AENetworkHandler owner, IGridNode node) {
	}

	public void init(AECableConnectorBlockEntity connector) {
		// Created with no position because the node is not in the world.
		mainNode.create(connector.getLevel(), null);
		// The shared node takes its owning player from the end that created it.
		mainNode.setOwningPlayerId(connector.getActionableNode().getOwningPlayerId());
		connect(connector);
	}

	public void connect(AECableConnectorBlockEntity connector) {
		var node = connector.getActionableNode();
		// An end without a node is skipped; each link is kept wrapped so destroy can remove it
		// later.
		if (node != null)connections.add(new ConnectionWrapper(GridHelper.createConnection(mainNode.getNode(), node)));
	}

	/**
	 * Destroys every recorded connection and the off-world node, and empties the list, so a second
	 * call does nothing.
	 */
	public void destroy() {
		connections.forEach(c -> {
			if (c.getConnection() != null)c.getConnection().destroy();
		});
		connections.clear();
		mainNode.destroy();
	}

}
