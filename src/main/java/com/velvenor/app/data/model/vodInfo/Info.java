package com.velvenor.app.data.model.vodInfo;

/**
 * An episode's details, kept as JSON text in the episode table's info column.
 */
public class Info {
}
