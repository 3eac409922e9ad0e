package fr.pcsoft.wdjava.core.types;

/**
 * A Unicode string value: Java strings are Unicode already, so it is a WDChaine.
 */
public class WDChaineU extends WDChaine {
}
