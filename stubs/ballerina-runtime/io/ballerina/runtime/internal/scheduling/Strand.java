package io.ballerina.runtime.internal.scheduling;

// Stand-in for the Ballerina runtime.
public class Strand {
}
