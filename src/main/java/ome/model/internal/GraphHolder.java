package ome.model.internal;

/**
 * The holder that getGraphHolder creates on first use.
 */
public class GraphHolder {
}
