package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * A gradient background.
 */
public interface IWDDegrade {
}
