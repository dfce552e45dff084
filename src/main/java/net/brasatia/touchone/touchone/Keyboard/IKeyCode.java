package net.brasatia.touchone.touchone.Keyboard;

/**
 * Constants only, shared by any class that implements or references this interface. Character key
 * codes are Unicode code points, while layout, command and case values sit above the Unicode
 * range.
 */
public interface IKeyCode {
	/**
	 * These three are ASCII control codes below 0x20, outside the printable range that starts at
	 * KEYCODE_SPACE.
	 */
	public static final int KEYCODE_NULL = 0x000000;
	public static final int KEYCODE_SHIFT_OUT = 0x00000e;
	public static final int KEYCODE_SHIFT_IN = 0x00000f;

	public static final int KEYCODE_A = 0x000041;
	public static final int KEYCODE_B = 0x000042;
	public static final int KEYCODE_C = 0x000043;
	public static final int KEYCODE_D = 0x000044;
	public static final int KEYCODE_E = 0x000045;
	public static final int KEYCODE_F = 0x000046;
	public static final int KEYCODE_G = 0x000047;
	public static final int KEYCODE_H = 0x000048;
	public static final int KEYCODE_I = 0x000049;
	public static final int KEYCODE_J = 0x00004a;
	public static final int KEYCODE_K = 0x00004b;
	public static final int KEYCODE_L = 0x00004c;
	public static final int KEYCODE_M = 0x00004d;
	public static final int KEYCODE_N = 0x00004e;
	public static final int KEYCODE_O = 0x00004f;
	public static final int KEYCODE_P = 0x000050;
	public static final int KEYCODE_Q = 0x000051;
	public static final int KEYCODE_R = 0x000052;
	public static final int KEYCODE_S = 0x000053;
	public static final int KEYCODE_T = 0x000054;
	public static final int KEYCODE_U = 0x000055;
	public static final int KEYCODE_V = 0x000056;
	public static final int KEYCODE_W = 0x000057;
	public static final int KEYCODE_X = 0x000058;
	public static final int KEYCODE_Y = 0x000059;
	public static final int KEYCODE_Z = 0x00005a;

	/**
	 * Each lowercase letter is its uppercase code plus 0x20, e.g. KEYCODE_A 0x41 and KEYCODE_a
	 * 0x61. Adding or subtracting 0x20 changes case only within these letter ranges.
	 */
	public static final int KEYCODE_a = 0x000061;
	public static final int KEYCODE_b = 0x000062;
	public static final int KEYCODE_c = 0x000063;
	public static final int KEYCODE_d = 0x000064;
	public static final int KEYCODE_e = 0x000065;
	public static final int KEYCODE_f = 0x000066;
	public static final int KEYCODE_g = 0x000067;
	public static final int KEYCODE_h = 0x000068;
	public static final int KEYCODE_i = 0x000069;
	public static final int KEYCODE_j = 0x00006a;
	public static final int KEYCODE_k = 0x00006b;
	public static final int KEYCODE_l = 0x00006c;
	public static final int KEYCODE_m = 0x00006d;
	public static final int KEYCODE_n = 0x00006e;
	public static final int KEYCODE_o = 0x00006f;
	public static final int KEYCODE_p = 0x000070;
	public static final int KEYCODE_q = 0x000071;
	public static final int KEYCODE_r = 0x000072;
	public static final int KEYCODE_s = 0x000073;
	public static final int KEYCODE_t = 0x000074;
	public static final int KEYCODE_u = 0x000075;
	public static final int KEYCODE_v = 0x000076;
	public static final int KEYCODE_w = 0x000077;
	public static final int KEYCODE_x = 0x000078;
	public static final int KEYCODE_y = 0x000079;
	public static final int KEYCODE_z = 0x00007a;

	/**
	 * The digits are consecutive, so a digit's value is its code minus 0x30, e.g. 0x37 - 0x30 = 7.
	 */
	public static final int KEYCODE_0 = 0x000030;
	public static final int KEYCODE_1 = 0x000031;
	public static final int KEYCODE_2 = 0x000032;
	public static final int KEYCODE_3 = 0x000033;
	public static final int KEYCODE_4 = 0x000034;
	public static final int KEYCODE_5 = 0x000035;
	public static final int KEYCODE_6 = 0x000036;
	public static final int KEYCODE_7 = 0x000037;
	public static final int KEYCODE_8 = 0x000038;
	public static final int KEYCODE_9 = 0x000039;

	public static final int KEYCODE_LEFTBRACKET = 0x000028;		// (
	public static final int KEYCODE_RIGHTBRACKET = 0x000029;	// )
	public static final int KEYCODE_LESSTHAN = 0x00003c;		// <
	public static final int KEYCODE_GREATERTHAN = 0x00003e;		// >
	public static final int KEYCODE_MINUS = 0x00002d;			// -
	public static final int KEYCODE_DASH = 0x00005f;			// _
	public static final int KEYCODE_PERIOD = 0x00002e;			// .
	public static final int KEYCODE_SLASH = 0x00002f;			// /
	public static final int KEYCODE_COMMA = 0x00002c;			// ,
	public static final int KEYCODE_SINGLEQUOTE = 0x000027;		// '
	public static final int KEYCODE_DOUBLEQUOTE = 0x000022;		// "
	public static final int KEYCODE_QUESTIONMARK = 0x00003f;	// ?
	public static final int KEYCODE_EXCLAMATION = 0x000021;		// !
	public static final int KEYCODE_AT = 0x000040;				// @
	public static final int KEYCODE_COLON = 0x00003a;			// :
	public static final int KEYCODE_SEMICOLON = 0x00003b;		// ;
	public static final int KEYCODE_WAVE = 0x00007e;			// ~
	public static final int KEYCODE_AND = 0x000026;				// &
	public static final int KEYCODE_ASTERISK = 0x00002a;		// *
	public static final int KEYCODE_HASH = 0x000023;			// #
	public static final int KEYCODE_DOLLAR = 0x000024;			// $
	public static final int KEYCODE_BACKSLASH = 0x00005c;		// backslash
	public static final int KEYCODE_PERCENT = 0x000025;			// %
	public static final int KEYCODE_PLUS = 0x00002b;			// +
	public static final int KEYCODE_EQUAL = 0x00003d;			// =

	public static final int KEYCODE_SPACE = 0x000020;
	/**
	 * Backspace and newline are ASCII control codes. COMMAND_BACKSPACE is a separate value in the
	 * non-character range, so code testing for a backspace has to decide which of the two it
	 * handles.
	 */
	public static final int KEYCODE_BACKSPACE= 0x000008;
	public static final int KEYCODE_NEWLINE = 0x00000a;
	
	/**
	 * Each emoji group holds indices 0 to 11, twelve codes, and there are six groups, the same
	 * count as KEYBOARD_EMOJI_P1 to P6. Code points from 0x10000 up, like most emoji here, do not
	 * fit in one Java char and become a UTF-16 surrogate pair. For example, 0x1F64C - 0x10000 =
	 * 0xF64C, which gives 0xD83D followed by 0xDE4C. A cast to char would keep only the low 16
	 * bits, so these codes need code-point handling such as Character.toChars or
	 * StringBuilder.appendCodePoint.
	 */
	public static final int KEYCODE_EMOJI_0 = 0x01F64C;			// show Person raising both hands in celebration
	public static final int KEYCODE_EMOJI_1 = 0x01F60A;			// show Smiling face with smiling eyes
	public static final int KEYCODE_EMOJI_2 = 0x01F602;			// show Face with tears of joy
	public static final int KEYCODE_EMOJI_3 = 0x01F60D;			// show heart eyes
	public static final int KEYCODE_EMOJI_4 = 0x01F618;			// show Face throwing Kiss
	public static final int KEYCODE_EMOJI_5 = 0x01F48F;			// show Kiss
	public static final int KEYCODE_EMOJI_6 = 0x01F60E;			// show Face smiling with sunglasses
	public static final int KEYCODE_EMOJI_7 = 0x01F61D;			// show Face with stuck-out tongue and tightly-closed eyes
	public static final int KEYCODE_EMOJI_8 = 0x01F633;			// show Flushed Face
	public static final int KEYCODE_EMOJI_9 = 0x01F608;			// show Smiling face with horns
	public static final int KEYCODE_EMOJI_10 = 0x01F607;		// show Smiling Face with halo
	public static final int KEYCODE_EMOJI_11 = 0x01F60B;		// show Face savouring delicious food
	
	/**
	 * A few codes in these groups, such as 0x270C and 0x2764, lie below 0x10000 and take a single
	 * char. A group can therefore mix one-char and two-char output.
	 */
	public static final int KEYCODE_EMOJI2_0 = 0x01F44C;		// show OK Hand sign
	public static final int KEYCODE_EMOJI2_1 = 0x01F44D;		// show Thumbs up sign
	public static final int KEYCODE_EMOJI2_2 = 0x01F44E;		// show Thumbs down sign
	public static final int KEYCODE_EMOJI2_3 = 0x00270C;		// show Victory hand
	public static final int KEYCODE_EMOJI2_4 = 0x00270A;		// show Raised fist
	public static final int KEYCODE_EMOJI2_5 = 0x01F44A;		// show Punch
	public static final int KEYCODE_EMOJI2_6 = 0x002764;		// show Red heart
	public static final int KEYCODE_EMOJI2_7 = 0x01F494;		// show Broken heart
	public static final int KEYCODE_EMOJI2_8 = 0x01F48B;		// show Kiss Mark
	public static final int KEYCODE_EMOJI2_9 = 0x01F445;		// show Tongue
	public static final int KEYCODE_EMOJI2_10 = 0x01F44F;		// show Clapping Hands Sign
	public static final int KEYCODE_EMOJI2_11 = 0x01F4AA;		// show Flexed bicep

	public static final int KEYCODE_EMOJI3_0 = 0x01F623;		// show Persevering face
	public static final int KEYCODE_EMOJI3_1 = 0x01F635;		// show Dizzy face
	public static final int KEYCODE_EMOJI3_2 = 0x01F62D;		// show Loudly crying face
	public static final int KEYCODE_EMOJI3_3 = 0x01F62A;		// show Sleepy face
	public static final int KEYCODE_EMOJI3_4 = 0x01F634;		// show Sleeping face
	public static final int KEYCODE_EMOJI3_5 = 0x01F621;		// show Pouting Face
	public static final int KEYCODE_EMOJI3_6 = 0x01F624;		// show Face with look of triumph
	public static final int KEYCODE_EMOJI3_7 = 0x01F62F;		// show Hushed face
	public static final int KEYCODE_EMOJI3_8 = 0x01F637;		// show Face with medical mask
	public static final int KEYCODE_EMOJI3_9 = 0x01F612;		// show Unamused Face
	public static final int KEYCODE_EMOJI3_10 = 0x01F631;		// show Face screaming in fear
	public static final int KEYCODE_EMOJI3_11 = 0x01F622;		// show Crying Face
	
	public static final int KEYCODE_EMOJI4_0 = 0x01F490;		// show Bouquet
	public static final int KEYCODE_EMOJI4_1 = 0x01F389;		// show Party popper
	public static final int KEYCODE_EMOJI4_2 = 0x01F37B;		// show Clinking beer mugs
	public static final int KEYCODE_EMOJI4_3 = 0x002615;		// show Hot beverage
	public static final int KEYCODE_EMOJI4_4 = 0x01F451;		// show Crown
	public static final int KEYCODE_EMOJI4_5 = 0x01F48D;		// show Ring
	public static final int KEYCODE_EMOJI4_6 = 0x01F382;		// show Birthday cake
	public static final int KEYCODE_EMOJI4_7 = 0x01F384;		// show Christmas tree
	public static final int KEYCODE_EMOJI4_8 = 0x01F47B;		// show Ghost
	public static final int KEYCODE_EMOJI4_9 = 0x01F64F;		// show Person with folded hands
	public static final int KEYCODE_EMOJI4_10 = 0x01F36D;		// show Lollipop
	public static final int KEYCODE_EMOJI4_11 = 0x01F4B0;		// show Money bag
	
	public static final int KEYCODE_EMOJI5_0 = 0x01F31E;		// show Sun with face
	public static final int KEYCODE_EMOJI5_1 = 0x0026C5;		// show Sun behind cloud
	public static final int KEYCODE_EMOJI5_2 = 0x002614;		// show Umbrella with rain drops
	public static final int KEYCODE_EMOJI5_3 = 0x002744;		// show Snowflake
	public static final int KEYCODE_EMOJI5_4 = 0x01F525;		// show Fire
	public static final int KEYCODE_EMOJI5_5 = 0x01F305;		// show Sunrise
	public static final int KEYCODE_EMOJI5_6 = 0x002708;		// show Airplane
	public static final int KEYCODE_EMOJI5_7 = 0x01F6A2;		// show Ship
	public static final int KEYCODE_EMOJI5_8 = 0x01F695;		// show Taxi
	public static final int KEYCODE_EMOJI5_9 = 0x01F457;		// show Dress
	public static final int KEYCODE_EMOJI5_10 = 0x01F455;		// show T-shirt
	public static final int KEYCODE_EMOJI5_11 = 0x01F31B;		// show First quarter moon with face
	
	public static final int KEYCODE_EMOJI6_0 = 0x01F354;		// show Hamburger
	public static final int KEYCODE_EMOJI6_1 = 0x01F35F;		// show French fries
	public static final int KEYCODE_EMOJI6_2 = 0x01F355;		// show Slice of pizza
	public static final int KEYCODE_EMOJI6_3 = 0x01F346;		// show Eggplant
	public static final int KEYCODE_EMOJI6_4 = 0x01F3A4;		// show Microphone
	public static final int KEYCODE_EMOJI6_5 = 0x01F3C3;		// show Runner
	public static final int KEYCODE_EMOJI6_6 = 0x01F3C4;		// show Surfer
	public static final int KEYCODE_EMOJI6_7 = 0x01F6C0;		// show Bath
	public static final int KEYCODE_EMOJI6_8 = 0x01F4A9;		// show Pile of poo
	public static final int KEYCODE_EMOJI6_9 = 0x01F52B;		// show Handgun
	public static final int KEYCODE_EMOJI6_10 = 0x01F489;		// show Syringe
	public static final int KEYCODE_EMOJI6_11 = 0x01F6AC;		// show Smoking symbol
	
	/**
	 * The per-language blocks reuse the same code points. 0xC0 is ITALIAN_A1, FRENCH_A1 and
	 * PORTUGUESE_A4, and 0xE9 appears in four blocks. These constants are aliases, so Java rejects
	 * two of them as case labels in one switch, and a value alone does not tell which language
	 * block it came from.
	 */
	public static final int KEYCODE_ITALIAN_A1	= 0x0000C0;		//  À
	public static final int KEYCODE_ITALIAN_E1	= 0x0000C8;		//  È
	public static final int KEYCODE_ITALIAN_E2	= 0x0000C9;		//  É
	public static final int KEYCODE_ITALIAN_I1	= 0x0000CC;		//  Ì
	public static final int KEYCODE_ITALIAN_O1	= 0x0000D2;		//  Ò
	public static final int KEYCODE_ITALIAN_O2	= 0x0000D3;		//  Ó
	public static final int KEYCODE_ITALIAN_U1	= 0x0000D9;		//  Ù

	/**
	 * The Latin-1 accented pairs keep the same 0x20 offset, e.g. 0xC0 À and 0xE0 à.
	 */
	public static final int KEYCODE_ITALIAN_a1	= 0x0000E0;		//  à
	public static final int KEYCODE_ITALIAN_e1	= 0x0000E8;		//  è
	public static final int KEYCODE_ITALIAN_e2	= 0x0000E9;		//  é
	public static final int KEYCODE_ITALIAN_i1	= 0x0000EC;		//  ì
	public static final int KEYCODE_ITALIAN_o1	= 0x0000F2;		//  ò
	public static final int KEYCODE_ITALIAN_o2	= 0x0000F3;		//  ó
	public static final int KEYCODE_ITALIAN_u1	= 0x0000F9;		//  ù
	
	public static final int KEYCODE_SPANISH_N1	= 0x0000D1;		//  Ñ
	
	public static final int KEYCODE_SPANISH_n1	= 0x0000F1;		//  ñ
	
	public static final int KEYCODE_FRENCH_C	= 0x0000C7;		//  Ç
	public static final int KEYCODE_FRENCH_A1	= 0x0000C0;		//  À
	public static final int KEYCODE_FRENCH_A2	= 0x0000C2;		//  Â
	public static final int KEYCODE_FRENCH_E1	= 0x0000C8;		//  È
	public static final int KEYCODE_FRENCH_E2	= 0x0000C9;		// 	É
	public static final int KEYCODE_FRENCH_E3	= 0x0000CA;		// 	Ê
	public static final int KEYCODE_FRENCH_E4	= 0x0000CB;		// 	Ë
	public static final int KEYCODE_FRENCH_I1	= 0x0000CE;		//  Î
	public static final int KEYCODE_FRENCH_I2	= 0x0000CF;		//  Ï
	public static final int KEYCODE_FRENCH_O1	= 0x0000D4;		// 	Ô
	/**
	 * Œ and œ lie outside Latin-1 and differ by 1 (0x152 and 0x153), so the 0x20 offset does not
	 * apply to them.
	 */
	public static final int KEYCODE_FRENCH_OE	= 0x000152;		//  Œ
	public static final int KEYCODE_FRENCH_U1	= 0x0000D9;		//  Ù
	public static final int KEYCODE_FRENCH_U2	= 0x0000DB;		//  Û
	
	public static final int KEYCODE_FRENCH_c	= 0x0000E7;		//  ç
	public static final int KEYCODE_FRENCH_a1	= 0x0000E0;		//  à
	public static final int KEYCODE_FRENCH_a2	= 0x0000E2;		//  â
	public static final int KEYCODE_FRENCH_e1	= 0x0000E8;		//  è
	public static final int KEYCODE_FRENCH_e2	= 0x0000E9;		// 	é
	public static final int KEYCODE_FRENCH_e3	= 0x0000EA;		// 	ê
	public static final int KEYCODE_FRENCH_e4	= 0x0000EB;		// 	ë
	public static final int KEYCODE_FRENCH_i1	= 0x0000EE;		//  î
	public static final int KEYCODE_FRENCH_i2	= 0x0000EF;		//  ï
	public static final int KEYCODE_FRENCH_o1	= 0x0000F4;		// 	ô
	public static final int KEYCODE_FRENCH_oe	= 0x000153;		//  œ
	public static final int KEYCODE_FRENCH_u1	= 0x0000F9;		//  ù
	public static final int KEYCODE_FRENCH_u2	= 0x0000FB;		//  û
	
	public static final int KEYCODE_GERMAN_A	= 0x0000C4;		//  Ä
	public static final int KEYCODE_GERMAN_O	= 0x0000D6;		//  Ö
	public static final int KEYCODE_GERMAN_U	= 0x0000DC;		//  Ü
	public static final int KEYCODE_GERMAN_a	= 0x0000E4;		//  ä
	public static final int KEYCODE_GERMAN_o	= 0x0000F6;		//  ö
	public static final int KEYCODE_GERMAN_u	= 0x0000FC;		//  ü
	/**
	 * The capital sharp s, 0x1E9E, has no fixed offset from its lowercase 0xDF, so it cannot be
	 * derived by arithmetic from KEYCODE_GERMAN_sharp_s.
	 */
	public static final int KEYCODE_GERMAN_SHARP_S	= 0x001E9E;		//  ẞ
	public static final int KEYCODE_GERMAN_sharp_s	= 0x0000DF;		//  ß
	
	public static final int KEYCODE_SPANISH_A1	= 0x0000C1;		//  Á
	public static final int KEYCODE_SPANISH_E1	= 0x0000C9;		// 	É
	public static final int KEYCODE_SPANISH_I1	= 0x0000CD;		//  Í
	public static final int KEYCODE_SPANISH_O1	= 0x0000D3;		//  Ó
	public static final int KEYCODE_SPANISH_U1	= 0x0000DA;		//  Ú
	public static final int KEYCODE_SPANISH_U2	= 0x0000DC;		//  Ü
	
	public static final int KEYCODE_SPANISH_a1	= 0x0000E1;		//  á
	public static final int KEYCODE_SPANISH_e1	= 0x0000E9;		// 	é
	public static final int KEYCODE_SPANISH_i1	= 0x0000ED;		//  í
	public static final int KEYCODE_SPANISH_o1	= 0x0000F3;		//  ó
	public static final int KEYCODE_SPANISH_u1	= 0x0000FA;		//  ú
	public static final int KEYCODE_SPANISH_u2	= 0x0000FC;		//  ü
	
	public static final int KEYCODE_PORTUGUESE_A1	= 0x0000C3;		//  Ã
	public static final int KEYCODE_PORTUGUESE_A2	= 0x0000C1;		//  Á
	public static final int KEYCODE_PORTUGUESE_A3	= 0x0000C2;		//  Â
	public static final int KEYCODE_PORTUGUESE_A4	= 0x0000C0;		//  À
	public static final int KEYCODE_PORTUGUESE_C1	= 0x0000C7;		//  Ç
	public static final int KEYCODE_PORTUGUESE_E1	= 0x0000C9;		// 	É
	public static final int KEYCODE_PORTUGUESE_E2	= 0x0000CA;		//  Ê
	public static final int KEYCODE_PORTUGUESE_I1	= 0x0000CD;		//  Í
	public static final int KEYCODE_PORTUGUESE_O1	= 0x0000D5;		//  Õ
	public static final int KEYCODE_PORTUGUESE_O2	= 0x0000D3;		//  Ó
	public static final int KEYCODE_PORTUGUESE_O3	= 0x0000D4;		//  Ô
	public static final int KEYCODE_PORTUGUESE_U1	= 0x0000DA;		//  Ú
	public static final int KEYCODE_PORTUGUESE_U2	= 0x0000DC;		//  Ü
	
	public static final int KEYCODE_PORTUGUESE_a1	= 0x0000E3;		//  ã
	public static final int KEYCODE_PORTUGUESE_a2	= 0x0000E1;		//  á
	public static final int KEYCODE_PORTUGUESE_a3	= 0x0000E2;		//  â
	public static final int KEYCODE_PORTUGUESE_a4	= 0x0000E0;		//  à
	public static final int KEYCODE_PORTUGUESE_c1	= 0x0000E7;		//  ç
	public static final int KEYCODE_PORTUGUESE_e1	= 0x0000E9;		// 	é
	public static final int KEYCODE_PORTUGUESE_e2	= 0x0000EA;		//  ê
	public static final int KEYCODE_PORTUGUESE_i1	= 0x0000ED;		//  í
	public static final int KEYCODE_PORTUGUESE_o1	= 0x0000F5;		//  õ
	public static final int KEYCODE_PORTUGUESE_o2	= 0x0000F3;		//  ó
	public static final int KEYCODE_PORTUGUESE_o3	= 0x0000F4;		//  ô
	public static final int KEYCODE_PORTUGUESE_u1	= 0x0000FA;		//  ú
	public static final int KEYCODE_PORTUGUESE_u2	= 0x0000FC;		//  ü


	/**
	 * Everything from here on is not a character but a layout, command or case value. These values
	 * start at 0x110001, just above 0x10FFFF, the highest Unicode code point, so no character code
	 * in this interface can equal one of them and both kinds can travel in the same int.
	 */
	public static final int KEYBOARD_MAIN = 0x110001;
	public static final int KEYBOARD_NUMBER = 0x110002;
	public static final int KEYBOARD_SYMBOL_P1 = 0x110003;
	public static final int KEYBOARD_SYMBOL_P2 = 0x110004;
	public static final int KEYBOARD_EMOJI_P1 = 0x110005;
	public static final int KEYBOARD_EMOJI_P2 = 0x110006;
	public static final int KEYBOARD_EMOJI_P3 = 0x110007;
	public static final int KEYBOARD_EMOJI_P4 = 0x110008;
	public static final int KEYBOARD_EMOJI_P5 = 0x110009;
	public static final int KEYBOARD_EMOJI_P6 = 0x11000a;
	public static final int KEYBOARD_CAPON = 0x11000b;
	public static final int KEYBOARD_SHIFT = 0x11000c;
	public static final int KEYBOARD_CLOSE = 0x11000d;
	public static final int COMMAND_BACKSPACE = 0x11000e;
	public static final int COMMAND_LONG_PRESSED = 0x11000f;
	public static final int COMMAND_CANDIDATE_LIST = 0x110010;
	/**
	 * The case modes share the non-character range, so a case value passed where a key code is
	 * expected is never taken for a character.
	 */
	public static final int CASE_LOWERCASE = 0x110011;
	public static final int CASE_FIRST_UPPER = 0x110012;
	public static final int CASE_UPPERCASE = 0x110013;
}
