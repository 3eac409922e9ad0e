/*
 * Describes a mobile project to its runtime framework as a subclass of WDProjet. Constructing it
 * stores the instance for getInstance, sets the project language and a colour palette, and
 * registers seven window objects by name. Each window getter calls checkOuverture on its window
 * before returning it. Six project-wide variables sit in static fields as WDVarNonAllouee.ref
 * until trtInitProjet gives each a new string or 4-byte integer object and registers it by name.
 * declarerRessources pairs design-time file names with Android resource ids, most other overrides
 * return fixed settings, and the nested WDLanceur names this class as the project class.
 */
package com.jaltatia.abkiosk.wdgen;

public class GWDPABKiosk extends fr.pcsoft.wdjava.core.application.WDProjet
{

	/**
	 * Chaine globale : gsMemoireLicence
	 */

	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsMemoireLicence = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Chaine globale : gsMemoireKiosque
	 */

	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsMemoireKiosque = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Chaine globale : gsMemoireNom
	 */

	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsMemoireNom = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Entier 4 global : gnMemoireLigne
	 */

	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnMemoireLigne = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Entier 4 global : gnMemoireLigneSerice
	 */

	public static fr.pcsoft.wdjava.core.WDObjet vWD_gnMemoireLigneSerice = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Chaine globale : gsModeEditionService
	 */

	public static fr.pcsoft.wdjava.core.WDObjet vWD_gsModeEditionService = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Static, so it is null until a GWDPABKiosk is constructed; each later construction overwrites
	 * it with the newest instance.
	 */
	private static GWDPABKiosk ms_instance;
	/**
	 * The window objects are created by field initializers, which Java runs before the constructor
	 * body, so they already exist when ajouterFenetre registers them.
	 */
	public GWDFFEN_Checkin_Success mWD_FEN_Checkin_Success = new GWDFFEN_Checkin_Success();
	public GWDFFEN_Checkin mWD_FEN_Checkin = new GWDFFEN_Checkin();
	public GWDFFEN_Choix_Mode mWD_FEN_Choix_Mode = new GWDFFEN_Choix_Mode();
	public GWDFFEN_Login mWD_FEN_Login = new GWDFFEN_Login();
	public GWDFFEN_EditService mWD_FEN_EditService = new GWDFFEN_EditService();
	public GWDFFEN_Reglages mWD_FEN_Reglages = new GWDFFEN_Reglages();
	public GWDFFEN_OperateurListe mWD_FEN_OperateurListe = new GWDFFEN_OperateurListe();

	/**
	 * Returns the instance constructed last, or null if none has been constructed yet.
	 */
	public static GWDPABKiosk getInstance()
	{
		return ms_instance;
	}

	public GWDPABKiosk()
	{
		// Set before any other step, so code reached from the calls below can already get this
		// instance through getInstance.
		ms_instance = this;
		setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1, false);
		setPaletteCouleurGabarit(new int[] { 0x394ae1,
				0x26a0fa,
				0x6dbc61,
				0x85a800,
				0xd2ac54,
				0xc9822b,
				0xa95cf8,
				0xb86592,
				0xb74a5e,
				0x654e44,
				0xa5a595,
		});
		// The name string and the field are separate, so renaming a window in one place does not
		// rename it in the other or in its getter.
		ajouterFenetre("FEN_Checkin_Success", mWD_FEN_Checkin_Success);
		ajouterFenetre("FEN_Checkin", mWD_FEN_Checkin);
		ajouterFenetre("FEN_Choix_Mode", mWD_FEN_Choix_Mode);
		ajouterFenetre("FEN_Login", mWD_FEN_Login);
		ajouterFenetre("FEN_EditService", mWD_FEN_EditService);
		ajouterFenetre("FEN_Reglages", mWD_FEN_Reglages);
		ajouterFenetre("FEN_OperateurListe", mWD_FEN_OperateurListe);
	}

	/**
	 * Every getFEN_ getter follows this pattern: checkOuverture is called on the stored window
	 * first, and the same field object is returned on each call.
	 */
	public GWDFFEN_Checkin_Success getFEN_Checkin_Success()
	{
		mWD_FEN_Checkin_Success.checkOuverture();
		return mWD_FEN_Checkin_Success;
	}

	public GWDFFEN_Checkin getFEN_Checkin()
	{
		mWD_FEN_Checkin.checkOuverture();
		return mWD_FEN_Checkin;
	}

	public GWDFFEN_Choix_Mode getFEN_Choix_Mode()
	{
		mWD_FEN_Choix_Mode.checkOuverture();
		return mWD_FEN_Choix_Mode;
	}

	public GWDFFEN_Login getFEN_Login()
	{
		mWD_FEN_Login.checkOuverture();
		return mWD_FEN_Login;
	}

	public GWDFFEN_EditService getFEN_EditService()
	{
		mWD_FEN_EditService.checkOuverture();
		return mWD_FEN_EditService;
	}

	public GWDFFEN_Reglages getFEN_Reglages()
	{
		mWD_FEN_Reglages.checkOuverture();
		return mWD_FEN_Reglages;
	}

	public GWDFFEN_OperateurListe getFEN_OperateurListe()
	{
		mWD_FEN_OperateurListe.checkOuverture();
		return mWD_FEN_OperateurListe;
	}

	/**
	 * Each global gets a fresh object that is stored in its static field and registered under its
	 * name, so the field and the registered name are bound to the same object. Calling this again
	 * replaces all six objects; references taken earlier keep the old ones.
	 */
	@Override
	public void trtInitProjet()
	{
		/**
		 * Ajout de la variable globale : gsMemoireLicence
		 */

		vWD_gsMemoireLicence = new fr.pcsoft.wdjava.core.types.WDChaineU();

		super.ajouterVariableGlobale("gsMemoireLicence", vWD_gsMemoireLicence);

		/**
		 * Ajout de la variable globale : gsMemoireKiosque
		 */

		vWD_gsMemoireKiosque = new fr.pcsoft.wdjava.core.types.WDChaineU();

		super.ajouterVariableGlobale("gsMemoireKiosque", vWD_gsMemoireKiosque);

		/**
		 * Ajout de la variable globale : gsMemoireNom
		 */

		vWD_gsMemoireNom = new fr.pcsoft.wdjava.core.types.WDChaineU();

		super.ajouterVariableGlobale("gsMemoireNom", vWD_gsMemoireNom);

		/**
		 * Ajout de la variable globale : gnMemoireLigne
		 */

		vWD_gnMemoireLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();

		// gnMemoireLigne and gnMemoireLigneSerice get WDEntier4 objects; the other four globals
		// get WDChaineU objects.
		super.ajouterVariableGlobale("gnMemoireLigne", vWD_gnMemoireLigne);

		/**
		 * Ajout de la variable globale : gnMemoireLigneSerice
		 */

		vWD_gnMemoireLigneSerice = new fr.pcsoft.wdjava.core.types.WDEntier4();

		super.ajouterVariableGlobale("gnMemoireLigneSerice", vWD_gnMemoireLigneSerice);

		/**
		 * Ajout de la variable globale : gsModeEditionService
		 */

		vWD_gsModeEditionService = new fr.pcsoft.wdjava.core.types.WDChaineU();

		super.ajouterVariableGlobale("gsModeEditionService", vWD_gsModeEditionService);

	}

	/**
	 * Answers a fixed value for each listed EWDInfoPlateforme case; any other case falls out of
	 * the switch and returns 0. A null argument makes the enum switch throw NullPointerException.
	 */
	@Override
	public int getInfoPlateforme(final fr.pcsoft.wdjava.core.application.EWDInfoPlateforme pArg_Info_)
	{
		switch ( pArg_Info_ )
		{
			case DPI_ECRAN :
				return 216;
			case HAUTEUR_BARRE_SYSTEME :
				return 25;
			case HAUTEUR_ECRAN :
				return 948;
			case LARGEUR_ECRAN :
				return 593;
			case HAUTEUR_ACTION_BAR :
				return 56;
			case HAUTEUR_BARRE_BAS :
				return 56;
			case HAUTEUR_BARRE_TITRE :
				return 25;
		}
		return 0;
	}

	/**
	 * Each call registers an associated file under its design-time name, passed exactly as
	 * written, including any suffix after a question mark, together with an id from the generated
	 * R class: one raw sound resource, the rest drawables.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("success.mp3", com.jaltatia.abkiosk.R.raw.success_4, "##FILES##/success.mp3");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\ABKIOSK_FT.PNG", com.jaltatia.abkiosk.R.drawable.abkiosk_ft_5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\FLS01325B.PNG", com.jaltatia.abkiosk.R.drawable.fls01325b_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", com.jaltatia.abkiosk.R.drawable.aquablue_btn_std_7_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_COMBO.PNG?E5_3NP_32_6_42_6", com.jaltatia.abkiosk.R.drawable.aquablue_combo_8_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", com.jaltatia.abkiosk.R.drawable.aquablue_edt_9_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\WHITEBA.PNG", com.jaltatia.abkiosk.R.drawable.whiteba_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\BLEUMARINE.PNG", com.jaltatia.abkiosk.R.drawable.bleumarine_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\SCREEN1.PNG", com.jaltatia.abkiosk.R.drawable.screen1_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\USER.PNG", com.jaltatia.abkiosk.R.drawable.user_13, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\RETOUR.PNG", com.jaltatia.abkiosk.R.drawable.retour_14, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\200_SIGNATURE_JALTATIA.PNG", com.jaltatia.abkiosk.R.drawable.a00_signature_jaltatia_15, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\ACTUALISER.PNG", com.jaltatia.abkiosk.R.drawable.actualiser_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\COCHE.PNG", com.jaltatia.abkiosk.R.drawable.coche_17, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK.PNG", com.jaltatia.abkiosk.R.drawable.aquablue_break_18, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK_PICT.PNG?E2_4O", com.jaltatia.abkiosk.R.drawable.aquablue_break_pict_19_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_CBOX_TABLE.PNG", com.jaltatia.abkiosk.R.drawable.aquablue_cbox_table_20, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_ROLLOVER.PNG", com.jaltatia.abkiosk.R.drawable.aquablue_rollover_21, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4", com.jaltatia.abkiosk.R.drawable.aquablue_select_22_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABLE_COLPICT.PNG", com.jaltatia.abkiosk.R.drawable.aquablue_table_colpict_23, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\ROUE.PNG", com.jaltatia.abkiosk.R.drawable.roue_24, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ABKIOSK\\CHECK.PNG", com.jaltatia.abkiosk.R.drawable.check_25, "");

	}

	/**
	 * Retourner l'adresse Email.
	 */
	@Override
	public String getAdresseEmail()
	{
		return "contact@vendor.example";
	}

	/**
	 * Retourner le chemin du fichier WDM associé à l'application
	 */
	@Override
	public String getFichierWDM()
	{
		// No WDM file is associated with the application, so null is returned instead of a path.
		return null;
	}

	/**
	 * Retourner l'id de la ressource contenant l'icône associée à l'application
	 */
	@Override
	public int getIdIconeApplication()
	{
		// The icon, like the application name below, is given as a resource id rather than a
		// value, so it is resolved from the app's resources.
		return com.jaltatia.abkiosk.R.drawable.abfullfavicon_2;
	}

	/**
	 * Retourner l'id de la ressource contenant le nom de l'application
	 */
	@Override
	public int getIdNomApplication()
	{
		return com.jaltatia.abkiosk.R.string.app_name;
	}

	/**
	 * Retourner le mot de passe de l'analyse
	 */
	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	/**
	 * Retourner le nom du fichier APK associé à l'application
	 */
	@Override
	public String getNomAPK()
	{
		return "ABKiosk";
	}

	/**
	 * Retourner le nom de l'analyse
	 */
	@Override
	public String getNomAnalyse()
	{
		return "abkiosk";
	}

	/**
	 * Retourner le nom de la configuration
	 */
	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	/**
	 * Retourner le nom du projet
	 */
	@Override
	public String getNomProjet()
	{
		return "ABKiosk";
	}

	/**
	 * Retourner le nom de la société
	 */
	@Override
	public String getNomSociete()
	{
		return "Vendor";
	}

	/**
	 * Retourner le package racine de l'application
	 */
	@Override
	public String getPackageRacine()
	{
		return "com.jaltatia.abkiosk";
	}

	/**
	 * Retourner la version de l'application
	 */
	@Override
	public String getVersionApplication()
	{
		return "1.0.4.0";
	}

	/**
	 * Retourner <code>true</code> si l'application doit utiliser le thème
	 * Material Design.
	 */
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		// This and the following flag methods each return a constant, so these settings are fixed
		// for the whole project and cannot change at run time.
		return true;
	}

	/**
	 * Indique si les affectations de tableaux doivent se faire par copie.
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	/**
	 * Indique si l'assistance automatique HF est active.
	 */
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	/**
	 * Retourner <code>true</code> si les fichiers Data doivent être créés de
	 * manière automatique.
	 */
	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	/**
	 * Retourner <code>true</code> si l'erreur de certificat doit être ignorée
	 * pour les échanges en HTTPS
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	/**
	 * Retourner <code>true</code> si la gestion des fichiers est multi-utilisateurs.
	 */
	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	/**
	 * Indique si l'unité d'affichage logique doit être utilisée.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Lets the framework's launcher find the project: getClasseProjet returns the Class object of
	 * this WDProjet subclass.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
	{

		@Override
		public Class<? extends fr.pcsoft.wdjava.core.application.WDProjet> getClasseProjet()
		{
			return GWDPABKiosk.class;
		}

	}

}
