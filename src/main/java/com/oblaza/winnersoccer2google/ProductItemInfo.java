/*
 * Describes the game's in-app products and translates between store SKU strings and the game's
 * numeric product IDs. ITEM_CODE, ITEM_PRODUCT_ID and DetailPrice are parallel tables of 41
 * entries, so index i of each describes the same product; the two lookup methods scan ITEM_CODE
 * and return either the index or the matching product ID. Building a ProductItemInfo with a
 * product ID fills its title, description and SKU from a fixed switch whose case for each ID
 * points back at the same index in ITEM_CODE.
 */
package com.oblaza.winnersoccer2google;

class ProductItemInfo {
	/**
	 * Positions 0 to 7 hold the first coin and diamond packs, 8 to 13 the second set, 14 the full
	 * unlock and 15 to 40 team packages 1 to 26.
	 */
	public static final String[] ITEM_CODE = {"com.oblaza.winnersoccer2google.20000000coins",
			"com.oblaza.winnersoccer2google.50000000coins",
			"com.oblaza.winnersoccer2google.130000000coins",
			"com.oblaza.winnersoccer2google.800000000coins",
			"com.oblaza.winnersoccer2google.20diamonds",
			"com.oblaza.winnersoccer2google.50diamonds",
			"com.oblaza.winnersoccer2google.130diamonds",
			"com.oblaza.winnersoccer2google.800diamonds",
			"com.oblaza.winnersoccer2google.new30000000coins",
			"com.oblaza.winnersoccer2google.new75000000coins",
			"com.oblaza.winnersoccer2google.new200000000coins",
			"com.oblaza.winnersoccer2google.new30diamonds",
			"com.oblaza.winnersoccer2google.new75diamonds",
			"com.oblaza.winnersoccer2google.new200diamonds",
			"com.oblaza.winnersoccer2google.fullgameunlock",
			"com.oblaza.winnersoccer2google.teampackage1",
			"com.oblaza.winnersoccer2google.teampackage2",
			"com.oblaza.winnersoccer2google.teampackage3",
			"com.oblaza.winnersoccer2google.teampackage4",
			"com.oblaza.winnersoccer2google.teampackage5",

			"com.oblaza.winnersoccer2google.teampackage6",
			"com.oblaza.winnersoccer2google.teampackage7",
			"com.oblaza.winnersoccer2google.teampackage8",
			"com.oblaza.winnersoccer2google.teampackage9",
			"com.oblaza.winnersoccer2google.teampackage10",


			"com.oblaza.winnersoccer2google.teampackage11",
			"com.oblaza.winnersoccer2google.teampackage12",
			"com.oblaza.winnersoccer2google.teampackage13",
			"com.oblaza.winnersoccer2google.teampackage14",
			"com.oblaza.winnersoccer2google.teampackage15",


			"com.oblaza.winnersoccer2google.teampackage16",
			"com.oblaza.winnersoccer2google.teampackage17",
			"com.oblaza.winnersoccer2google.teampackage18",
			"com.oblaza.winnersoccer2google.teampackage19",
			"com.oblaza.winnersoccer2google.teampackage20",

			"com.oblaza.winnersoccer2google.teampackage21",
			"com.oblaza.winnersoccer2google.teampackage22",
			"com.oblaza.winnersoccer2google.teampackage23",
			"com.oblaza.winnersoccer2google.teampackage24",
			"com.oblaza.winnersoccer2google.teampackage25",

			"com.oblaza.winnersoccer2google.teampackage26",
	};

	// product IDs, index-aligned with ITEM_CODE
	public static final int[] ITEM_PRODUCT_ID = {1,2,3,4,5,6,7,8,
			63,
			64,
			65,
			66,
			67,
			68,
			70,
			71,
			72,
			73,
			74,
			75,
			76,
			77,
			78,
			79,
			80,
			81,
			82,
			83,
			84,
			85,
			86,
			87,
			88,
			89,
			90,
			91,
			92,
			93,
			94,
			95,
			96
	};
	
	/**
	 * One slot per product in ITEM_CODE order; every entry starts empty and nothing in this class
	 * writes it, so price text has to be stored by callers at the index from GetProductIndexBySku.
	 */
	public static String DetailPrice[] = {"","","","","","","","","","","","","","","","","","","","",
			"","","","","","","","","","","","","","","","","","","","",""};
	
	/**
	 * Set once in the constructor; GetProductInfo receives the fee but branches only on the
	 * product ID.
	 */
	public final int nProductID;
	public final int nFee;
	/**
	 * Filled by GetProductInfo during construction, and left public and non-final so callers can
	 * overwrite them.
	 */
	public String szTitle;
	public String szChargeID;
	public String szDescription;
	
	/**
	 * Stores the ID and fee, then fills the text fields; e.g. new ProductItemInfo(63, fee) gets
	 * the title "30000000 coins" and szChargeID ITEM_CODE[8].
	 */
	public ProductItemInfo(int nProductID,int nFee)
	{
		this.nProductID = nProductID;
		this.nFee = nFee;
		GetProductInfo(nProductID,nFee);
	}
	
	/**
	 * Linear scan that returns the product ID at the matching index, or -1 when no SKU matches; a
	 * null sku throws NullPointerException from equals. Example: the SKU ending in
	 * new30000000coins sits at index 8, and ITEM_PRODUCT_ID[8] is 63.
	 */
	static int GetProductIDBySku(String sku)
	{
		for(int ii=0;ii<ITEM_CODE.length;ii++)
		{
			if(sku.equals(ITEM_CODE[ii]))
				return ITEM_PRODUCT_ID[ii];
		}
		return -1;
	}
	
	/**
	 * Same scan as GetProductIDBySku but returns the position itself, which indexes ITEM_CODE,
	 * ITEM_PRODUCT_ID and DetailPrice alike; -1 means unknown, so check it before using it as an
	 * index.
	 */
	static int GetProductIndexBySku(String sku)
	{
		for(int ii=0;ii<ITEM_CODE.length;ii++)
		{
			if(sku.equals(ITEM_CODE[ii]))
				return ii;
		}
		return -1;
	}

	/**
	 * Maps each ID in ITEM_PRODUCT_ID to its display text and to the SKU at the same index, so it
	 * forms a round trip with GetProductIDBySku: 63 gives ITEM_CODE[8], which gives 63 again.
	 * Adding a product means adding the SKU, the ID at the same position, a DetailPrice slot and a
	 * case here.
	 */
	void GetProductInfo(int nProductID,int nFee) {

		switch(nProductID)
		{
			// IDs 1 to 8 sit at indices 0 to 7, so here the index is ID - 1.
			case 1:
			{
				szTitle = "20000000 coins";
				szDescription = "use coins to buy players";
				szChargeID = ITEM_CODE[0];
				break;
			}
			case 2:
			{
				szTitle = "50000000 coins";
				szDescription = "use coins to buy players";
				szChargeID = ITEM_CODE[1];
				break;
			}
			case 3:
			{
				szTitle = "130000000 coins";
				szDescription = "use coins to buy players";
				szChargeID = ITEM_CODE[2];
				break;
			}
			case 4:
			{
				szTitle = "800000000 coins";
				szDescription = "use coins to buy players";
				szChargeID = ITEM_CODE[3];
				break;
			}
			case 5:
			{
				// IDs 5 to 8 are diamond packs and share one description.
				szTitle = "20 diamonds";
				szDescription = "use diamonds to buy teams and game mode";
				szChargeID = ITEM_CODE[4];
				break;
			}
			case 6:
			{
				szTitle = "50 diamonds";
				szDescription = "use diamonds to buy teams and game mode";
				szChargeID = ITEM_CODE[5];
				break;
			}
			case 7:
			{
				szTitle = "130 diamonds";
				szDescription = "use diamonds to buy teams and game mode";
				szChargeID = ITEM_CODE[6];
				break;
			}
			case 8:
			{
				szTitle = "800 diamonds";
				szDescription = "use diamonds to buy teams and game mode";
				szChargeID = ITEM_CODE[7];
				break;
			}
			// Numbering jumps from 8 to 63, so for IDs 63 to 68 the index is ID - 55 (63 gives 8,
			// 68 gives 13).
			case 63:
			{
				szTitle = "30000000 coins";
				szDescription = "use coins to buy players";
				szChargeID = ITEM_CODE[8];
				break;
			}
			case 64:
			{
				szTitle = "75000000 coins";
				szDescription = "use coins to buy players";
				szChargeID = ITEM_CODE[9];
				break;
			}
			case 65:
			{
				szTitle = "200000000 coins";
				szDescription = "use coins to buy players";
				szChargeID = ITEM_CODE[10];
				break;
			}
			case 66:
			{
				szTitle = "30 diamonds";
				szDescription = "use diamonds to buy teams and game mode";
				szChargeID = ITEM_CODE[11];
				break;
			}
			case 67:
			{
				szTitle = "75 diamonds";
				szDescription = "use diamonds to buy teams and game mode";
				szChargeID = ITEM_CODE[12];
				break;
			}
			case 68:
			{
				szTitle = "200 diamonds";
				szDescription = "use diamonds to buy teams and game mode";
				szChargeID = ITEM_CODE[13];
				break;
			}
			case 70:
			{
				// ID 69 has no entry; from 70 on the index is ID - 56 (70 gives 14, 96 gives 40).
				szTitle = "full game unlock";
				szDescription = "Use all teams for free, trade all players for free, and unlock all other features.";
				szChargeID = ITEM_CODE[14];
				break;
			}
			case 71:
			{
				// Team packages share the bonus-player text and differ only in the number of teams
				// unlocked.
				szTitle = "team package 1";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[15];
				break;
			}
			case 72:
			{
				szTitle = "team package 2";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[16];
				break;
			}
			case 73:
			{
				szTitle = "team package 3";
				szDescription = "Unlock 3 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[17];
				break;
			}
			case 74:
			{
				szTitle = "team package 4";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[18];
				break;
			}
			case 75:
			{
				szTitle = "team package 5";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[19];
				break;
			}
			case 76:
			{
				szTitle = "team package 6";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[20];
				break;
			}
			case 77:
			{
				szTitle = "team package 7";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[21];
				break;
			}
			case 78:
			{
				szTitle = "team package 8";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[22];
				break;
			}
			case 79:
			{
				szTitle = "team package 9";
				szDescription = "Unlock 2 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[23];
				break;
			}
			case 80:
			{
				szTitle = "team package 10";
				szDescription = "Unlock 3 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[24];
				break;
			}
			case 81:
			{
				szTitle = "team package 11";
				szDescription = "Unlock 3 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[25];
				break;
			}
			case 82:
			{
				szTitle = "team package 12";
				szDescription = "Unlock 3 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[26];
				break;
			}
			case 83:
			{
				szTitle = "team package 13";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[27];
				break;
			}
			case 84:
			{
				szTitle = "team package 14";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[28];
				break;
			}
			case 85:
			{
				szTitle = "team package 15";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[29];
				break;
			}
			case 86:
			{
				szTitle = "team package 16";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[30];
				break;
			}
			case 87:
			{
				szTitle = "team package 17";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[31];
				break;
			}
			case 88:
			{
				szTitle = "team package 18";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[32];
				break;
			}
			case 89:
			{
				szTitle = "team package 19";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[33];
				break;
			}
			case 90:
			{
				szTitle = "team package 20";
				szDescription = "Unlock 6 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[34];
				break;
			}
			case 91:
			{
				szTitle = "team package 21";
				szDescription = "Unlock 14 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[35];
				break;
			}
			case 92:
			{
				szTitle = "team package 22";
				szDescription = "Unlock 5 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[36];
				break;
			}
			case 93:
			{
				szTitle = "team package 23";
				szDescription = "Unlock 5 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[37];
				break;
			}
			case 94:
			{
				szTitle = "team package 24";
				szDescription = "Unlock 5 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[38];
				break;
			}
			case 95:
			{
				szTitle = "team package 25";
				szDescription = "Unlock 5 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[39];
				break;
			}
			case 96:
			{
				// Last entry of the tables: index 40, the final element of all three arrays.
				szTitle = "team package 26";
				szDescription = "Unlock 10 teams and receive 3 bonus players.";
				szChargeID = ITEM_CODE[40];
				break;
			}
			default:
			{
				// Any ID not in ITEM_PRODUCT_ID, such as 69 or 0, still gets non-null fields from
				// this fixed entry; its SKU matches nothing in ITEM_CODE, so GetProductIDBySku on
				// it returns -1.
				szTitle = "开启全部游戏关卡和模式";
				szDescription = "开启全部游戏关卡和模式，将爽快进行到底。本功能购买成功后，重新开始游戏不需付费。";
				szChargeID = "com.oblaza.urbanchaser2google.unlockgame";
				break;
			}
		}
	}
}
