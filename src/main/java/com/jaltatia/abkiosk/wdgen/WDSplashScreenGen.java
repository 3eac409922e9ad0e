package com.jaltatia.abkiosk.wdgen;

/**
 * Splash screen settings: title, message, version text and logo come from Android resources, and
 * the rest are fixed values.
 */
public class WDSplashScreenGen implements fr.pcsoft.wdjava.core.application.IWDSplashScreen
{

	/**
	 * Retourner l'id de la ressource contenant le titre de l'application a afficher
	 * dans le SplashScreen
	 * 
	 * @return id du titre
	 */
	@Override
	public int getIdNomApplication()
	{
		return com.jaltatia.abkiosk.R.string.splashscreen_title;
	}

	/**
	 * Retourner l'id de la ressource contenant le message a afficher dans le
	 * SplashScreen
	 * 
	 * @return id du message
	 */
	@Override
	public int getIdMessageChargement()
	{
		return com.jaltatia.abkiosk.R.string.splashscreen_message;
	}

	/**
	 * Retourner l'id de la ressource contenant les informations de versions a
	 * afficher dans le SplashScreen
	 * 
	 * @return id du message
	 */
	@Override
	public int getIdInfoVersion()
	{
		return com.jaltatia.abkiosk.R.string.splashscreen_version;
	}

	/**
	 * Retourner l'id image pour le logo à afficher dans la fenêtre de Splash
	 * Screen
	 * 
	 * @return l'id de la ressource contenant l'image
	 */
	@Override
	public int getIdLogo()
	{
		// Logo is a drawable resource id, so renaming that resource changes this reference as
		// well.
		return com.jaltatia.abkiosk.R.drawable.abkiosk_3;
	}

	/**
	 * L'id de la ressource contenant l'image du fond du Splash Screen
	 * 
	 * @return id de la ressource contenant l'image
	 */
	@Override
	public int getIdImageFond()
	{
		// 0 is not a valid Android resource id, so no background image is given.
		return 0;
	}

	/**
	 * Le comportement d'affichage de l'image de fond du SplashScreen
	 * 
	 * @return mode de gestion de l'image
	 */
	@Override
	public int getModeAffichageImageFond()
	{
		return 0;
	}

	/**
	 * Retourner <code>true</code> si une animation doit être affichée lorsque
	 * l'application charge.
	 * 
	 * @return <code>true</code> ou <code>false</code>.
	 */
	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	/**
	 * La couleur de fond du SplashScreen
	 * 
	 * @return la couleur représentée par un <code>int</code>
	 */
	@Override
	public int getCouleurFond()
	{
		return 0xffffff;
	}

	/**
	 * Retourner le fond degrade a afficher dans la fenêtre.
	 * 
	 * @return L'instance du fond dégradé ou <code>null</code> si aucun.
	 */
	@Override
	public fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade getFondDegrade()
	{
		return null;
	}

	/**
	 * La couleur de fond du message du SplashScreen
	 * 
	 * @return la couleur représentée par un <code>int</code>
	 */
	@Override
	public int getCouleurLibelle()
	{
		return 0x784a0c;
	}

}
