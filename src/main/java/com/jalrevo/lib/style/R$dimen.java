/*
 * Declares 1499 public int constants that other code reads through static access only: 1456 whose
 * names start with dp_ and 43 whose names start with sp_. Fields appear in the character-code
 * order of their names, not in the numeric order of the digits in those names. Within each of the
 * two name groups, each value is exactly one more than the field before it, so field order and
 * value order match. Each field is a compile-time constant, so it can serve as a switch case
 * label. A referencing class compiled against an older copy keeps the old literal until that class
 * is recompiled.
 */
package com.jalrevo.lib.style;

/**
 * The class is final and its only constructor is private. No instance or subclass can exist, so
 * every use goes through the class name, for example R$dimen.dp_16.
 */
public final class R$dimen {
  /**
   * Lowest value in the dp_ group. Each later dp_ field counts up from here one name at a time.
   * For example, dp_0_1 is this value plus 1 and dp_0_5 is this value plus 2.
   */
  public static final int dp_0 = 0x7f07014a;

  /**
   * Placed right after dp_0 because a name that is a prefix of another sorts first. For the same
   * reason dp_1 sorts before dp_10 and dp_100.
   */
  public static final int dp_0_1 = 0x7f07014b;

  public static final int dp_0_5 = 0x7f07014c;

  /**
   * dp_1 is the fourth dp_ field, at dp_0 plus 3. The names beginning with dp_1 take 553 slots:
   * dp_1 itself, dp_10 to dp_19, dp_100 to dp_199, dp_1000 to dp_1440 and dp_1_5. So dp_2 is this
   * value plus 553 (0x7f070376 minus 0x7f07014d is 0x229, which is 553).
   */
  public static final int dp_1 = 0x7f07014d;

  /**
   * Immediately follows dp_1 because names compare character by character. dp_10 is one more than
   * dp_1, while dp_2 comes 553 values later. Code must not derive one of these ids from another by
   * adding the number in its name.
   */
  public static final int dp_10 = 0x7f07014e;

  public static final int dp_100 = 0x7f07014f;

  /**
   * dp_1000 falls between dp_100 and dp_101 because "dp_100" is a prefix of "dp_1000". That is why
   * dp_101 is dp_100 plus 11 rather than plus 1: dp_1000 through dp_1009 take the ten slots in
   * between.
   */
  public static final int dp_1000 = 0x7f070150;

  public static final int dp_1001 = 0x7f070151;

  public static final int dp_1002 = 0x7f070152;

  public static final int dp_1003 = 0x7f070153;

  public static final int dp_1004 = 0x7f070154;

  public static final int dp_1005 = 0x7f070155;

  public static final int dp_1006 = 0x7f070156;

  public static final int dp_1007 = 0x7f070157;

  public static final int dp_1008 = 0x7f070158;

  public static final int dp_1009 = 0x7f070159;

  /**
   * Eleven above dp_100 (0x7f07015a minus 0x7f07014f). The gap holds dp_1000 to dp_1009.
   */
  public static final int dp_101 = 0x7f07015a;

  public static final int dp_1010 = 0x7f07015b;

  public static final int dp_1011 = 0x7f07015c;

  public static final int dp_1012 = 0x7f07015d;

  public static final int dp_1013 = 0x7f07015e;

  public static final int dp_1014 = 0x7f07015f;

  public static final int dp_1015 = 0x7f070160;

  public static final int dp_1016 = 0x7f070161;

  public static final int dp_1017 = 0x7f070162;

  public static final int dp_1018 = 0x7f070163;

  public static final int dp_1019 = 0x7f070164;

  /**
   * Follows dp_1019 for the same prefix reason. Each three-digit dp_10x to dp_14x name is followed
   * by its ten four-digit extensions before the next three-digit name.
   */
  public static final int dp_102 = 0x7f070165;

  public static final int dp_1020 = 0x7f070166;

  public static final int dp_1021 = 0x7f070167;

  public static final int dp_1022 = 0x7f070168;

  public static final int dp_1023 = 0x7f070169;

  public static final int dp_1024 = 0x7f07016a;

  public static final int dp_1025 = 0x7f07016b;

  public static final int dp_1026 = 0x7f07016c;

  public static final int dp_1027 = 0x7f07016d;

  public static final int dp_1028 = 0x7f07016e;

  public static final int dp_1029 = 0x7f07016f;

  public static final int dp_103 = 0x7f070170;

  public static final int dp_1030 = 0x7f070171;

  public static final int dp_1031 = 0x7f070172;

  public static final int dp_1032 = 0x7f070173;

  public static final int dp_1033 = 0x7f070174;

  public static final int dp_1034 = 0x7f070175;

  public static final int dp_1035 = 0x7f070176;

  public static final int dp_1036 = 0x7f070177;

  public static final int dp_1037 = 0x7f070178;

  public static final int dp_1038 = 0x7f070179;

  public static final int dp_1039 = 0x7f07017a;

  public static final int dp_104 = 0x7f07017b;

  public static final int dp_1040 = 0x7f07017c;

  public static final int dp_1041 = 0x7f07017d;

  public static final int dp_1042 = 0x7f07017e;

  public static final int dp_1043 = 0x7f07017f;

  public static final int dp_1044 = 0x7f070180;

  public static final int dp_1045 = 0x7f070181;

  public static final int dp_1046 = 0x7f070182;

  public static final int dp_1047 = 0x7f070183;

  public static final int dp_1048 = 0x7f070184;

  public static final int dp_1049 = 0x7f070185;

  public static final int dp_105 = 0x7f070186;

  public static final int dp_1050 = 0x7f070187;

  public static final int dp_1051 = 0x7f070188;

  public static final int dp_1052 = 0x7f070189;

  public static final int dp_1053 = 0x7f07018a;

  public static final int dp_1054 = 0x7f07018b;

  public static final int dp_1055 = 0x7f07018c;

  public static final int dp_1056 = 0x7f07018d;

  public static final int dp_1057 = 0x7f07018e;

  public static final int dp_1058 = 0x7f07018f;

  public static final int dp_1059 = 0x7f070190;

  public static final int dp_106 = 0x7f070191;

  public static final int dp_1060 = 0x7f070192;

  public static final int dp_1061 = 0x7f070193;

  public static final int dp_1062 = 0x7f070194;

  public static final int dp_1063 = 0x7f070195;

  public static final int dp_1064 = 0x7f070196;

  public static final int dp_1065 = 0x7f070197;

  public static final int dp_1066 = 0x7f070198;

  public static final int dp_1067 = 0x7f070199;

  public static final int dp_1068 = 0x7f07019a;

  public static final int dp_1069 = 0x7f07019b;

  public static final int dp_107 = 0x7f07019c;

  public static final int dp_1070 = 0x7f07019d;

  public static final int dp_1071 = 0x7f07019e;

  public static final int dp_1072 = 0x7f07019f;

  public static final int dp_1073 = 0x7f0701a0;

  public static final int dp_1074 = 0x7f0701a1;

  public static final int dp_1075 = 0x7f0701a2;

  public static final int dp_1076 = 0x7f0701a3;

  public static final int dp_1077 = 0x7f0701a4;

  public static final int dp_1078 = 0x7f0701a5;

  public static final int dp_1079 = 0x7f0701a6;

  public static final int dp_108 = 0x7f0701a7;

  public static final int dp_1080 = 0x7f0701a8;

  public static final int dp_1081 = 0x7f0701a9;

  public static final int dp_1082 = 0x7f0701aa;

  public static final int dp_1083 = 0x7f0701ab;

  public static final int dp_1084 = 0x7f0701ac;

  public static final int dp_1085 = 0x7f0701ad;

  public static final int dp_1086 = 0x7f0701ae;

  public static final int dp_1087 = 0x7f0701af;

  public static final int dp_1088 = 0x7f0701b0;

  public static final int dp_1089 = 0x7f0701b1;

  public static final int dp_109 = 0x7f0701b2;

  public static final int dp_1090 = 0x7f0701b3;

  public static final int dp_1091 = 0x7f0701b4;

  public static final int dp_1092 = 0x7f0701b5;

  public static final int dp_1093 = 0x7f0701b6;

  public static final int dp_1094 = 0x7f0701b7;

  public static final int dp_1095 = 0x7f0701b8;

  public static final int dp_1096 = 0x7f0701b9;

  public static final int dp_1097 = 0x7f0701ba;

  public static final int dp_1098 = 0x7f0701bb;

  public static final int dp_1099 = 0x7f0701bc;

  /**
   * dp_11 comes only after all of dp_10, dp_100 to dp_109 and dp_1000 to dp_1099. That puts it 111
   * slots after dp_10 (0x7f0701bd minus 0x7f07014e is 0x6f, which is 111).
   */
  public static final int dp_11 = 0x7f0701bd;

  public static final int dp_110 = 0x7f0701be;

  public static final int dp_1100 = 0x7f0701bf;

  public static final int dp_1101 = 0x7f0701c0;

  public static final int dp_1102 = 0x7f0701c1;

  public static final int dp_1103 = 0x7f0701c2;

  public static final int dp_1104 = 0x7f0701c3;

  public static final int dp_1105 = 0x7f0701c4;

  public static final int dp_1106 = 0x7f0701c5;

  public static final int dp_1107 = 0x7f0701c6;

  public static final int dp_1108 = 0x7f0701c7;

  public static final int dp_1109 = 0x7f0701c8;

  public static final int dp_111 = 0x7f0701c9;

  public static final int dp_1110 = 0x7f0701ca;

  public static final int dp_1111 = 0x7f0701cb;

  public static final int dp_1112 = 0x7f0701cc;

  public static final int dp_1113 = 0x7f0701cd;

  public static final int dp_1114 = 0x7f0701ce;

  public static final int dp_1115 = 0x7f0701cf;

  public static final int dp_1116 = 0x7f0701d0;

  public static final int dp_1117 = 0x7f0701d1;

  public static final int dp_1118 = 0x7f0701d2;

  public static final int dp_1119 = 0x7f0701d3;

  public static final int dp_112 = 0x7f0701d4;

  public static final int dp_1120 = 0x7f0701d5;

  public static final int dp_1121 = 0x7f0701d6;

  public static final int dp_1122 = 0x7f0701d7;

  public static final int dp_1123 = 0x7f0701d8;

  public static final int dp_1124 = 0x7f0701d9;

  public static final int dp_1125 = 0x7f0701da;

  public static final int dp_1126 = 0x7f0701db;

  public static final int dp_1127 = 0x7f0701dc;

  public static final int dp_1128 = 0x7f0701dd;

  public static final int dp_1129 = 0x7f0701de;

  public static final int dp_113 = 0x7f0701df;

  public static final int dp_1130 = 0x7f0701e0;

  public static final int dp_1131 = 0x7f0701e1;

  public static final int dp_1132 = 0x7f0701e2;

  public static final int dp_1133 = 0x7f0701e3;

  public static final int dp_1134 = 0x7f0701e4;

  public static final int dp_1135 = 0x7f0701e5;

  public static final int dp_1136 = 0x7f0701e6;

  public static final int dp_1137 = 0x7f0701e7;

  public static final int dp_1138 = 0x7f0701e8;

  public static final int dp_1139 = 0x7f0701e9;

  public static final int dp_114 = 0x7f0701ea;

  public static final int dp_1140 = 0x7f0701eb;

  public static final int dp_1141 = 0x7f0701ec;

  public static final int dp_1142 = 0x7f0701ed;

  public static final int dp_1143 = 0x7f0701ee;

  public static final int dp_1144 = 0x7f0701ef;

  public static final int dp_1145 = 0x7f0701f0;

  public static final int dp_1146 = 0x7f0701f1;

  public static final int dp_1147 = 0x7f0701f2;

  public static final int dp_1148 = 0x7f0701f3;

  public static final int dp_1149 = 0x7f0701f4;

  public static final int dp_115 = 0x7f0701f5;

  public static final int dp_1150 = 0x7f0701f6;

  public static final int dp_1151 = 0x7f0701f7;

  public static final int dp_1152 = 0x7f0701f8;

  public static final int dp_1153 = 0x7f0701f9;

  public static final int dp_1154 = 0x7f0701fa;

  public static final int dp_1155 = 0x7f0701fb;

  public static final int dp_1156 = 0x7f0701fc;

  public static final int dp_1157 = 0x7f0701fd;

  public static final int dp_1158 = 0x7f0701fe;

  public static final int dp_1159 = 0x7f0701ff;

  public static final int dp_116 = 0x7f070200;

  public static final int dp_1160 = 0x7f070201;

  public static final int dp_1161 = 0x7f070202;

  public static final int dp_1162 = 0x7f070203;

  public static final int dp_1163 = 0x7f070204;

  public static final int dp_1164 = 0x7f070205;

  public static final int dp_1165 = 0x7f070206;

  public static final int dp_1166 = 0x7f070207;

  public static final int dp_1167 = 0x7f070208;

  public static final int dp_1168 = 0x7f070209;

  public static final int dp_1169 = 0x7f07020a;

  public static final int dp_117 = 0x7f07020b;

  public static final int dp_1170 = 0x7f07020c;

  public static final int dp_1171 = 0x7f07020d;

  public static final int dp_1172 = 0x7f07020e;

  public static final int dp_1173 = 0x7f07020f;

  public static final int dp_1174 = 0x7f070210;

  public static final int dp_1175 = 0x7f070211;

  public static final int dp_1176 = 0x7f070212;

  public static final int dp_1177 = 0x7f070213;

  public static final int dp_1178 = 0x7f070214;

  public static final int dp_1179 = 0x7f070215;

  public static final int dp_118 = 0x7f070216;

  public static final int dp_1180 = 0x7f070217;

  public static final int dp_1181 = 0x7f070218;

  public static final int dp_1182 = 0x7f070219;

  public static final int dp_1183 = 0x7f07021a;

  public static final int dp_1184 = 0x7f07021b;

  public static final int dp_1185 = 0x7f07021c;

  public static final int dp_1186 = 0x7f07021d;

  public static final int dp_1187 = 0x7f07021e;

  public static final int dp_1188 = 0x7f07021f;

  public static final int dp_1189 = 0x7f070220;

  public static final int dp_119 = 0x7f070221;

  public static final int dp_1190 = 0x7f070222;

  public static final int dp_1191 = 0x7f070223;

  public static final int dp_1192 = 0x7f070224;

  public static final int dp_1193 = 0x7f070225;

  public static final int dp_1194 = 0x7f070226;

  public static final int dp_1195 = 0x7f070227;

  public static final int dp_1196 = 0x7f070228;

  public static final int dp_1197 = 0x7f070229;

  public static final int dp_1198 = 0x7f07022a;

  public static final int dp_1199 = 0x7f07022b;

  /**
   * Placed after dp_1199 by character order: "dp_12" sorts after every name that begins with
   * "dp_11".
   */
  public static final int dp_12 = 0x7f07022c;

  public static final int dp_120 = 0x7f07022d;

  public static final int dp_1200 = 0x7f07022e;

  public static final int dp_1201 = 0x7f07022f;

  public static final int dp_1202 = 0x7f070230;

  public static final int dp_1203 = 0x7f070231;

  public static final int dp_1204 = 0x7f070232;

  public static final int dp_1205 = 0x7f070233;

  public static final int dp_1206 = 0x7f070234;

  public static final int dp_1207 = 0x7f070235;

  public static final int dp_1208 = 0x7f070236;

  public static final int dp_1209 = 0x7f070237;

  public static final int dp_121 = 0x7f070238;

  public static final int dp_1210 = 0x7f070239;

  public static final int dp_1211 = 0x7f07023a;

  public static final int dp_1212 = 0x7f07023b;

  public static final int dp_1213 = 0x7f07023c;

  public static final int dp_1214 = 0x7f07023d;

  public static final int dp_1215 = 0x7f07023e;

  public static final int dp_1216 = 0x7f07023f;

  public static final int dp_1217 = 0x7f070240;

  public static final int dp_1218 = 0x7f070241;

  public static final int dp_1219 = 0x7f070242;

  public static final int dp_122 = 0x7f070243;

  public static final int dp_1220 = 0x7f070244;

  public static final int dp_1221 = 0x7f070245;

  public static final int dp_1222 = 0x7f070246;

  public static final int dp_1223 = 0x7f070247;

  public static final int dp_1224 = 0x7f070248;

  public static final int dp_1225 = 0x7f070249;

  public static final int dp_1226 = 0x7f07024a;

  public static final int dp_1227 = 0x7f07024b;

  public static final int dp_1228 = 0x7f07024c;

  public static final int dp_1229 = 0x7f07024d;

  public static final int dp_123 = 0x7f07024e;

  public static final int dp_1230 = 0x7f07024f;

  public static final int dp_1231 = 0x7f070250;

  public static final int dp_1232 = 0x7f070251;

  public static final int dp_1233 = 0x7f070252;

  public static final int dp_1234 = 0x7f070253;

  public static final int dp_1235 = 0x7f070254;

  public static final int dp_1236 = 0x7f070255;

  public static final int dp_1237 = 0x7f070256;

  public static final int dp_1238 = 0x7f070257;

  public static final int dp_1239 = 0x7f070258;

  public static final int dp_124 = 0x7f070259;

  public static final int dp_1240 = 0x7f07025a;

  public static final int dp_1241 = 0x7f07025b;

  public static final int dp_1242 = 0x7f07025c;

  public static final int dp_1243 = 0x7f07025d;

  public static final int dp_1244 = 0x7f07025e;

  public static final int dp_1245 = 0x7f07025f;

  public static final int dp_1246 = 0x7f070260;

  public static final int dp_1247 = 0x7f070261;

  public static final int dp_1248 = 0x7f070262;

  public static final int dp_1249 = 0x7f070263;

  public static final int dp_125 = 0x7f070264;

  public static final int dp_1250 = 0x7f070265;

  public static final int dp_1251 = 0x7f070266;

  public static final int dp_1252 = 0x7f070267;

  public static final int dp_1253 = 0x7f070268;

  public static final int dp_1254 = 0x7f070269;

  public static final int dp_1255 = 0x7f07026a;

  public static final int dp_1256 = 0x7f07026b;

  public static final int dp_1257 = 0x7f07026c;

  public static final int dp_1258 = 0x7f07026d;

  public static final int dp_1259 = 0x7f07026e;

  public static final int dp_126 = 0x7f07026f;

  public static final int dp_1260 = 0x7f070270;

  public static final int dp_1261 = 0x7f070271;

  public static final int dp_1262 = 0x7f070272;

  public static final int dp_1263 = 0x7f070273;

  public static final int dp_1264 = 0x7f070274;

  public static final int dp_1265 = 0x7f070275;

  public static final int dp_1266 = 0x7f070276;

  public static final int dp_1267 = 0x7f070277;

  public static final int dp_1268 = 0x7f070278;

  public static final int dp_1269 = 0x7f070279;

  public static final int dp_127 = 0x7f07027a;

  public static final int dp_1270 = 0x7f07027b;

  public static final int dp_1271 = 0x7f07027c;

  public static final int dp_1272 = 0x7f07027d;

  public static final int dp_1273 = 0x7f07027e;

  public static final int dp_1274 = 0x7f07027f;

  public static final int dp_1275 = 0x7f070280;

  public static final int dp_1276 = 0x7f070281;

  public static final int dp_1277 = 0x7f070282;

  public static final int dp_1278 = 0x7f070283;

  public static final int dp_1279 = 0x7f070284;

  public static final int dp_128 = 0x7f070285;

  public static final int dp_1280 = 0x7f070286;

  public static final int dp_1281 = 0x7f070287;

  public static final int dp_1282 = 0x7f070288;

  public static final int dp_1283 = 0x7f070289;

  public static final int dp_1284 = 0x7f07028a;

  public static final int dp_1285 = 0x7f07028b;

  public static final int dp_1286 = 0x7f07028c;

  public static final int dp_1287 = 0x7f07028d;

  public static final int dp_1288 = 0x7f07028e;

  public static final int dp_1289 = 0x7f07028f;

  public static final int dp_129 = 0x7f070290;

  public static final int dp_1290 = 0x7f070291;

  public static final int dp_1291 = 0x7f070292;

  public static final int dp_1292 = 0x7f070293;

  public static final int dp_1293 = 0x7f070294;

  public static final int dp_1294 = 0x7f070295;

  public static final int dp_1295 = 0x7f070296;

  public static final int dp_1296 = 0x7f070297;

  public static final int dp_1297 = 0x7f070298;

  public static final int dp_1298 = 0x7f070299;

  public static final int dp_1299 = 0x7f07029a;

  /**
   * Placed after dp_1299, the last name that begins with "dp_12".
   */
  public static final int dp_13 = 0x7f07029b;

  public static final int dp_130 = 0x7f07029c;

  public static final int dp_1300 = 0x7f07029d;

  public static final int dp_1301 = 0x7f07029e;

  public static final int dp_1302 = 0x7f07029f;

  public static final int dp_1303 = 0x7f0702a0;

  public static final int dp_1304 = 0x7f0702a1;

  public static final int dp_1305 = 0x7f0702a2;

  public static final int dp_1306 = 0x7f0702a3;

  public static final int dp_1307 = 0x7f0702a4;

  public static final int dp_1308 = 0x7f0702a5;

  public static final int dp_1309 = 0x7f0702a6;

  public static final int dp_131 = 0x7f0702a7;

  public static final int dp_1310 = 0x7f0702a8;

  public static final int dp_1311 = 0x7f0702a9;

  public static final int dp_1312 = 0x7f0702aa;

  public static final int dp_1313 = 0x7f0702ab;

  public static final int dp_1314 = 0x7f0702ac;

  public static final int dp_1315 = 0x7f0702ad;

  public static final int dp_1316 = 0x7f0702ae;

  public static final int dp_1317 = 0x7f0702af;

  public static final int dp_1318 = 0x7f0702b0;

  public static final int dp_1319 = 0x7f0702b1;

  public static final int dp_132 = 0x7f0702b2;

  public static final int dp_1320 = 0x7f0702b3;

  public static final int dp_1321 = 0x7f0702b4;

  public static final int dp_1322 = 0x7f0702b5;

  public static final int dp_1323 = 0x7f0702b6;

  public static final int dp_1324 = 0x7f0702b7;

  public static final int dp_1325 = 0x7f0702b8;

  public static final int dp_1326 = 0x7f0702b9;

  public static final int dp_1327 = 0x7f0702ba;

  public static final int dp_1328 = 0x7f0702bb;

  public static final int dp_1329 = 0x7f0702bc;

  public static final int dp_133 = 0x7f0702bd;

  public static final int dp_1330 = 0x7f0702be;

  public static final int dp_1331 = 0x7f0702bf;

  public static final int dp_1332 = 0x7f0702c0;

  public static final int dp_1333 = 0x7f0702c1;

  public static final int dp_1334 = 0x7f0702c2;

  public static final int dp_1335 = 0x7f0702c3;

  public static final int dp_1336 = 0x7f0702c4;

  public static final int dp_1337 = 0x7f0702c5;

  public static final int dp_1338 = 0x7f0702c6;

  public static final int dp_1339 = 0x7f0702c7;

  public static final int dp_134 = 0x7f0702c8;

  public static final int dp_1340 = 0x7f0702c9;

  public static final int dp_1341 = 0x7f0702ca;

  public static final int dp_1342 = 0x7f0702cb;

  public static final int dp_1343 = 0x7f0702cc;

  public static final int dp_1344 = 0x7f0702cd;

  public static final int dp_1345 = 0x7f0702ce;

  public static final int dp_1346 = 0x7f0702cf;

  public static final int dp_1347 = 0x7f0702d0;

  public static final int dp_1348 = 0x7f0702d1;

  public static final int dp_1349 = 0x7f0702d2;

  public static final int dp_135 = 0x7f0702d3;

  public static final int dp_1350 = 0x7f0702d4;

  public static final int dp_1351 = 0x7f0702d5;

  public static final int dp_1352 = 0x7f0702d6;

  public static final int dp_1353 = 0x7f0702d7;

  public static final int dp_1354 = 0x7f0702d8;

  public static final int dp_1355 = 0x7f0702d9;

  public static final int dp_1356 = 0x7f0702da;

  public static final int dp_1357 = 0x7f0702db;

  public static final int dp_1358 = 0x7f0702dc;

  public static final int dp_1359 = 0x7f0702dd;

  public static final int dp_136 = 0x7f0702de;

  public static final int dp_1360 = 0x7f0702df;

  public static final int dp_1361 = 0x7f0702e0;

  public static final int dp_1362 = 0x7f0702e1;

  public static final int dp_1363 = 0x7f0702e2;

  public static final int dp_1364 = 0x7f0702e3;

  public static final int dp_1365 = 0x7f0702e4;

  public static final int dp_1366 = 0x7f0702e5;

  public static final int dp_1367 = 0x7f0702e6;

  public static final int dp_1368 = 0x7f0702e7;

  public static final int dp_1369 = 0x7f0702e8;

  public static final int dp_137 = 0x7f0702e9;

  public static final int dp_1370 = 0x7f0702ea;

  public static final int dp_1371 = 0x7f0702eb;

  public static final int dp_1372 = 0x7f0702ec;

  public static final int dp_1373 = 0x7f0702ed;

  public static final int dp_1374 = 0x7f0702ee;

  public static final int dp_1375 = 0x7f0702ef;

  public static final int dp_1376 = 0x7f0702f0;

  public static final int dp_1377 = 0x7f0702f1;

  public static final int dp_1378 = 0x7f0702f2;

  public static final int dp_1379 = 0x7f0702f3;

  public static final int dp_138 = 0x7f0702f4;

  public static final int dp_1380 = 0x7f0702f5;

  public static final int dp_1381 = 0x7f0702f6;

  public static final int dp_1382 = 0x7f0702f7;

  public static final int dp_1383 = 0x7f0702f8;

  public static final int dp_1384 = 0x7f0702f9;

  public static final int dp_1385 = 0x7f0702fa;

  public static final int dp_1386 = 0x7f0702fb;

  public static final int dp_1387 = 0x7f0702fc;

  public static final int dp_1388 = 0x7f0702fd;

  public static final int dp_1389 = 0x7f0702fe;

  public static final int dp_139 = 0x7f0702ff;

  public static final int dp_1390 = 0x7f070300;

  public static final int dp_1391 = 0x7f070301;

  public static final int dp_1392 = 0x7f070302;

  public static final int dp_1393 = 0x7f070303;

  public static final int dp_1394 = 0x7f070304;

  public static final int dp_1395 = 0x7f070305;

  public static final int dp_1396 = 0x7f070306;

  public static final int dp_1397 = 0x7f070307;

  public static final int dp_1398 = 0x7f070308;

  public static final int dp_1399 = 0x7f070309;

  /**
   * Placed after dp_1399, the last name that begins with "dp_13".
   */
  public static final int dp_14 = 0x7f07030a;

  public static final int dp_140 = 0x7f07030b;

  public static final int dp_1400 = 0x7f07030c;

  public static final int dp_1401 = 0x7f07030d;

  public static final int dp_1402 = 0x7f07030e;

  public static final int dp_1403 = 0x7f07030f;

  public static final int dp_1404 = 0x7f070310;

  public static final int dp_1405 = 0x7f070311;

  public static final int dp_1406 = 0x7f070312;

  public static final int dp_1407 = 0x7f070313;

  public static final int dp_1408 = 0x7f070314;

  public static final int dp_1409 = 0x7f070315;

  public static final int dp_141 = 0x7f070316;

  public static final int dp_1410 = 0x7f070317;

  public static final int dp_1411 = 0x7f070318;

  public static final int dp_1412 = 0x7f070319;

  public static final int dp_1413 = 0x7f07031a;

  public static final int dp_1414 = 0x7f07031b;

  public static final int dp_1415 = 0x7f07031c;

  public static final int dp_1416 = 0x7f07031d;

  public static final int dp_1417 = 0x7f07031e;

  public static final int dp_1418 = 0x7f07031f;

  public static final int dp_1419 = 0x7f070320;

  public static final int dp_142 = 0x7f070321;

  public static final int dp_1420 = 0x7f070322;

  public static final int dp_1421 = 0x7f070323;

  public static final int dp_1422 = 0x7f070324;

  public static final int dp_1423 = 0x7f070325;

  public static final int dp_1424 = 0x7f070326;

  public static final int dp_1425 = 0x7f070327;

  public static final int dp_1426 = 0x7f070328;

  public static final int dp_1427 = 0x7f070329;

  public static final int dp_1428 = 0x7f07032a;

  public static final int dp_1429 = 0x7f07032b;

  public static final int dp_143 = 0x7f07032c;

  public static final int dp_1430 = 0x7f07032d;

  public static final int dp_1431 = 0x7f07032e;

  public static final int dp_1432 = 0x7f07032f;

  public static final int dp_1433 = 0x7f070330;

  public static final int dp_1434 = 0x7f070331;

  public static final int dp_1435 = 0x7f070332;

  public static final int dp_1436 = 0x7f070333;

  public static final int dp_1437 = 0x7f070334;

  public static final int dp_1438 = 0x7f070335;

  public static final int dp_1439 = 0x7f070336;

  public static final int dp_144 = 0x7f070337;

  /**
   * The highest four-digit dp_ name. The next field, dp_145, sits one above it because no
   * four-digit name begins with "dp_145".
   */
  public static final int dp_1440 = 0x7f070338;

  /**
   * Sits at dp_1440 plus 1. From here on, each three-digit dp_1xx name has no four-digit
   * extensions, so dp_145 to dp_149 take consecutive values.
   */
  public static final int dp_145 = 0x7f070339;

  public static final int dp_146 = 0x7f07033a;

  public static final int dp_147 = 0x7f07033b;

  public static final int dp_148 = 0x7f07033c;

  public static final int dp_149 = 0x7f07033d;

  /**
   * dp_15 follows dp_149 and comes before dp_150, because "dp_15" is a prefix of "dp_150".
   */
  public static final int dp_15 = 0x7f07033e;

  public static final int dp_150 = 0x7f07033f;

  public static final int dp_151 = 0x7f070340;

  public static final int dp_152 = 0x7f070341;

  public static final int dp_153 = 0x7f070342;

  public static final int dp_154 = 0x7f070343;

  public static final int dp_155 = 0x7f070344;

  public static final int dp_156 = 0x7f070345;

  public static final int dp_157 = 0x7f070346;

  public static final int dp_158 = 0x7f070347;

  public static final int dp_159 = 0x7f070348;

  public static final int dp_16 = 0x7f070349;

  public static final int dp_160 = 0x7f07034a;

  public static final int dp_161 = 0x7f07034b;

  public static final int dp_162 = 0x7f07034c;

  public static final int dp_163 = 0x7f07034d;

  public static final int dp_164 = 0x7f07034e;

  public static final int dp_165 = 0x7f07034f;

  public static final int dp_166 = 0x7f070350;

  public static final int dp_167 = 0x7f070351;

  public static final int dp_168 = 0x7f070352;

  public static final int dp_169 = 0x7f070353;

  public static final int dp_17 = 0x7f070354;

  public static final int dp_170 = 0x7f070355;

  public static final int dp_171 = 0x7f070356;

  public static final int dp_172 = 0x7f070357;

  public static final int dp_173 = 0x7f070358;

  public static final int dp_174 = 0x7f070359;

  public static final int dp_175 = 0x7f07035a;

  public static final int dp_176 = 0x7f07035b;

  public static final int dp_177 = 0x7f07035c;

  public static final int dp_178 = 0x7f07035d;

  public static final int dp_179 = 0x7f07035e;

  public static final int dp_18 = 0x7f07035f;

  public static final int dp_180 = 0x7f070360;

  public static final int dp_181 = 0x7f070361;

  public static final int dp_182 = 0x7f070362;

  public static final int dp_183 = 0x7f070363;

  public static final int dp_184 = 0x7f070364;

  public static final int dp_185 = 0x7f070365;

  public static final int dp_186 = 0x7f070366;

  public static final int dp_187 = 0x7f070367;

  public static final int dp_188 = 0x7f070368;

  public static final int dp_189 = 0x7f070369;

  public static final int dp_19 = 0x7f07036a;

  public static final int dp_190 = 0x7f07036b;

  public static final int dp_191 = 0x7f07036c;

  public static final int dp_192 = 0x7f07036d;

  public static final int dp_193 = 0x7f07036e;

  public static final int dp_194 = 0x7f07036f;

  public static final int dp_195 = 0x7f070370;

  public static final int dp_196 = 0x7f070371;

  public static final int dp_197 = 0x7f070372;

  public static final int dp_198 = 0x7f070373;

  /**
   * The last purely numeric name beginning with "dp_1". The underscore name dp_1_5 follows it.
   */
  public static final int dp_199 = 0x7f070374;

  /**
   * Comes after dp_199 because the underscore character has a higher code than any digit. "dp_1_"
   * therefore sorts after "dp_19".
   */
  public static final int dp_1_5 = 0x7f070375;

  /**
   * Equals dp_1 plus 553, as traced at dp_1. Equals dp_1_5 plus 1.
   */
  public static final int dp_2 = 0x7f070376;

  /**
   * Placed directly after dp_2 by the prefix rule. dp_200 to dp_299 then follow in the same
   * interleaved pattern as in the dp_1 block, without four-digit names.
   */
  public static final int dp_20 = 0x7f070377;

  public static final int dp_200 = 0x7f070378;

  public static final int dp_201 = 0x7f070379;

  public static final int dp_202 = 0x7f07037a;

  public static final int dp_203 = 0x7f07037b;

  public static final int dp_204 = 0x7f07037c;

  public static final int dp_205 = 0x7f07037d;

  public static final int dp_206 = 0x7f07037e;

  public static final int dp_207 = 0x7f07037f;

  public static final int dp_208 = 0x7f070380;

  public static final int dp_209 = 0x7f070381;

  public static final int dp_21 = 0x7f070382;

  public static final int dp_210 = 0x7f070383;

  public static final int dp_211 = 0x7f070384;

  public static final int dp_212 = 0x7f070385;

  public static final int dp_213 = 0x7f070386;

  public static final int dp_214 = 0x7f070387;

  public static final int dp_215 = 0x7f070388;

  public static final int dp_216 = 0x7f070389;

  public static final int dp_217 = 0x7f07038a;

  public static final int dp_218 = 0x7f07038b;

  public static final int dp_219 = 0x7f07038c;

  public static final int dp_22 = 0x7f07038d;

  public static final int dp_220 = 0x7f07038e;

  public static final int dp_221 = 0x7f07038f;

  public static final int dp_222 = 0x7f070390;

  public static final int dp_223 = 0x7f070391;

  public static final int dp_224 = 0x7f070392;

  public static final int dp_225 = 0x7f070393;

  public static final int dp_226 = 0x7f070394;

  public static final int dp_227 = 0x7f070395;

  public static final int dp_228 = 0x7f070396;

  public static final int dp_229 = 0x7f070397;

  public static final int dp_23 = 0x7f070398;

  public static final int dp_230 = 0x7f070399;

  public static final int dp_231 = 0x7f07039a;

  public static final int dp_232 = 0x7f07039b;

  public static final int dp_233 = 0x7f07039c;

  public static final int dp_234 = 0x7f07039d;

  public static final int dp_235 = 0x7f07039e;

  public static final int dp_236 = 0x7f07039f;

  public static final int dp_237 = 0x7f0703a0;

  public static final int dp_238 = 0x7f0703a1;

  public static final int dp_239 = 0x7f0703a2;

  public static final int dp_24 = 0x7f0703a3;

  public static final int dp_240 = 0x7f0703a4;

  public static final int dp_241 = 0x7f0703a5;

  public static final int dp_242 = 0x7f0703a6;

  public static final int dp_243 = 0x7f0703a7;

  public static final int dp_244 = 0x7f0703a8;

  public static final int dp_245 = 0x7f0703a9;

  public static final int dp_246 = 0x7f0703aa;

  public static final int dp_247 = 0x7f0703ab;

  public static final int dp_248 = 0x7f0703ac;

  public static final int dp_249 = 0x7f0703ad;

  public static final int dp_25 = 0x7f0703ae;

  public static final int dp_250 = 0x7f0703af;

  public static final int dp_251 = 0x7f0703b0;

  public static final int dp_252 = 0x7f0703b1;

  public static final int dp_253 = 0x7f0703b2;

  public static final int dp_254 = 0x7f0703b3;

  public static final int dp_255 = 0x7f0703b4;

  public static final int dp_256 = 0x7f0703b5;

  public static final int dp_257 = 0x7f0703b6;

  public static final int dp_258 = 0x7f0703b7;

  public static final int dp_259 = 0x7f0703b8;

  public static final int dp_26 = 0x7f0703b9;

  public static final int dp_260 = 0x7f0703ba;

  public static final int dp_261 = 0x7f0703bb;

  public static final int dp_262 = 0x7f0703bc;

  public static final int dp_263 = 0x7f0703bd;

  public static final int dp_264 = 0x7f0703be;

  public static final int dp_265 = 0x7f0703bf;

  public static final int dp_266 = 0x7f0703c0;

  public static final int dp_267 = 0x7f0703c1;

  public static final int dp_268 = 0x7f0703c2;

  public static final int dp_269 = 0x7f0703c3;

  public static final int dp_27 = 0x7f0703c4;

  public static final int dp_270 = 0x7f0703c5;

  public static final int dp_271 = 0x7f0703c6;

  public static final int dp_272 = 0x7f0703c7;

  public static final int dp_273 = 0x7f0703c8;

  public static final int dp_274 = 0x7f0703c9;

  public static final int dp_275 = 0x7f0703ca;

  public static final int dp_276 = 0x7f0703cb;

  public static final int dp_277 = 0x7f0703cc;

  public static final int dp_278 = 0x7f0703cd;

  public static final int dp_279 = 0x7f0703ce;

  public static final int dp_28 = 0x7f0703cf;

  public static final int dp_280 = 0x7f0703d0;

  public static final int dp_281 = 0x7f0703d1;

  public static final int dp_282 = 0x7f0703d2;

  public static final int dp_283 = 0x7f0703d3;

  public static final int dp_284 = 0x7f0703d4;

  public static final int dp_285 = 0x7f0703d5;

  public static final int dp_286 = 0x7f0703d6;

  public static final int dp_287 = 0x7f0703d7;

  public static final int dp_288 = 0x7f0703d8;

  public static final int dp_289 = 0x7f0703d9;

  public static final int dp_29 = 0x7f0703da;

  public static final int dp_290 = 0x7f0703db;

  public static final int dp_291 = 0x7f0703dc;

  public static final int dp_292 = 0x7f0703dd;

  public static final int dp_293 = 0x7f0703de;

  public static final int dp_294 = 0x7f0703df;

  public static final int dp_295 = 0x7f0703e0;

  public static final int dp_296 = 0x7f0703e1;

  public static final int dp_297 = 0x7f0703e2;

  public static final int dp_298 = 0x7f0703e3;

  public static final int dp_299 = 0x7f0703e4;

  /**
   * Follows dp_299 because the underscore sorts after every digit.
   */
  public static final int dp_2_5 = 0x7f0703e5;

  /**
   * The dp_2 block holds dp_2, dp_20 to dp_29, dp_200 to dp_299 and dp_2_5, which is 112 names. So
   * dp_3 is dp_2 plus 112 (0x7f0703e6 minus 0x7f070376 is 0x70).
   */
  public static final int dp_3 = 0x7f0703e6;

  public static final int dp_30 = 0x7f0703e7;

  public static final int dp_300 = 0x7f0703e8;

  public static final int dp_301 = 0x7f0703e9;

  public static final int dp_302 = 0x7f0703ea;

  public static final int dp_303 = 0x7f0703eb;

  public static final int dp_304 = 0x7f0703ec;

  public static final int dp_305 = 0x7f0703ed;

  public static final int dp_306 = 0x7f0703ee;

  public static final int dp_307 = 0x7f0703ef;

  public static final int dp_308 = 0x7f0703f0;

  public static final int dp_309 = 0x7f0703f1;

  public static final int dp_31 = 0x7f0703f2;

  public static final int dp_310 = 0x7f0703f3;

  public static final int dp_311 = 0x7f0703f4;

  public static final int dp_312 = 0x7f0703f5;

  public static final int dp_313 = 0x7f0703f6;

  public static final int dp_314 = 0x7f0703f7;

  public static final int dp_315 = 0x7f0703f8;

  public static final int dp_316 = 0x7f0703f9;

  public static final int dp_317 = 0x7f0703fa;

  public static final int dp_318 = 0x7f0703fb;

  public static final int dp_319 = 0x7f0703fc;

  public static final int dp_32 = 0x7f0703fd;

  public static final int dp_320 = 0x7f0703fe;

  public static final int dp_321 = 0x7f0703ff;

  public static final int dp_322 = 0x7f070400;

  public static final int dp_323 = 0x7f070401;

  public static final int dp_324 = 0x7f070402;

  public static final int dp_325 = 0x7f070403;

  public static final int dp_326 = 0x7f070404;

  public static final int dp_327 = 0x7f070405;

  public static final int dp_328 = 0x7f070406;

  public static final int dp_329 = 0x7f070407;

  public static final int dp_33 = 0x7f070408;

  public static final int dp_330 = 0x7f070409;

  public static final int dp_331 = 0x7f07040a;

  public static final int dp_332 = 0x7f07040b;

  public static final int dp_333 = 0x7f07040c;

  public static final int dp_334 = 0x7f07040d;

  public static final int dp_335 = 0x7f07040e;

  public static final int dp_336 = 0x7f07040f;

  public static final int dp_337 = 0x7f070410;

  public static final int dp_338 = 0x7f070411;

  public static final int dp_339 = 0x7f070412;

  public static final int dp_34 = 0x7f070413;

  public static final int dp_340 = 0x7f070414;

  public static final int dp_341 = 0x7f070415;

  public static final int dp_342 = 0x7f070416;

  public static final int dp_343 = 0x7f070417;

  public static final int dp_344 = 0x7f070418;

  public static final int dp_345 = 0x7f070419;

  public static final int dp_346 = 0x7f07041a;

  public static final int dp_347 = 0x7f07041b;

  public static final int dp_348 = 0x7f07041c;

  public static final int dp_349 = 0x7f07041d;

  public static final int dp_35 = 0x7f07041e;

  public static final int dp_350 = 0x7f07041f;

  public static final int dp_351 = 0x7f070420;

  public static final int dp_352 = 0x7f070421;

  public static final int dp_353 = 0x7f070422;

  public static final int dp_354 = 0x7f070423;

  public static final int dp_355 = 0x7f070424;

  public static final int dp_356 = 0x7f070425;

  public static final int dp_357 = 0x7f070426;

  public static final int dp_358 = 0x7f070427;

  public static final int dp_359 = 0x7f070428;

  public static final int dp_36 = 0x7f070429;

  public static final int dp_360 = 0x7f07042a;

  public static final int dp_361 = 0x7f07042b;

  public static final int dp_362 = 0x7f07042c;

  public static final int dp_363 = 0x7f07042d;

  public static final int dp_364 = 0x7f07042e;

  public static final int dp_365 = 0x7f07042f;

  public static final int dp_366 = 0x7f070430;

  public static final int dp_367 = 0x7f070431;

  public static final int dp_368 = 0x7f070432;

  public static final int dp_369 = 0x7f070433;

  public static final int dp_37 = 0x7f070434;

  public static final int dp_370 = 0x7f070435;

  public static final int dp_371 = 0x7f070436;

  public static final int dp_372 = 0x7f070437;

  public static final int dp_373 = 0x7f070438;

  public static final int dp_374 = 0x7f070439;

  public static final int dp_375 = 0x7f07043a;

  public static final int dp_376 = 0x7f07043b;

  public static final int dp_377 = 0x7f07043c;

  public static final int dp_378 = 0x7f07043d;

  public static final int dp_379 = 0x7f07043e;

  public static final int dp_38 = 0x7f07043f;

  public static final int dp_380 = 0x7f070440;

  public static final int dp_381 = 0x7f070441;

  public static final int dp_382 = 0x7f070442;

  public static final int dp_383 = 0x7f070443;

  public static final int dp_384 = 0x7f070444;

  public static final int dp_385 = 0x7f070445;

  public static final int dp_386 = 0x7f070446;

  public static final int dp_387 = 0x7f070447;

  public static final int dp_388 = 0x7f070448;

  public static final int dp_389 = 0x7f070449;

  public static final int dp_39 = 0x7f07044a;

  public static final int dp_390 = 0x7f07044b;

  public static final int dp_391 = 0x7f07044c;

  public static final int dp_392 = 0x7f07044d;

  public static final int dp_393 = 0x7f07044e;

  public static final int dp_394 = 0x7f07044f;

  public static final int dp_395 = 0x7f070450;

  public static final int dp_396 = 0x7f070451;

  public static final int dp_397 = 0x7f070452;

  public static final int dp_398 = 0x7f070453;

  public static final int dp_399 = 0x7f070454;

  /**
   * Follows dp_399 by the same underscore rule as dp_1_5 and dp_2_5.
   */
  public static final int dp_3_5 = 0x7f070455;

  /**
   * Opens the dp_4 block, which follows dp_3_5 by character order.
   */
  public static final int dp_4 = 0x7f070456;

  public static final int dp_40 = 0x7f070457;

  public static final int dp_400 = 0x7f070458;

  public static final int dp_401 = 0x7f070459;

  public static final int dp_402 = 0x7f07045a;

  public static final int dp_403 = 0x7f07045b;

  public static final int dp_404 = 0x7f07045c;

  public static final int dp_405 = 0x7f07045d;

  public static final int dp_406 = 0x7f07045e;

  public static final int dp_407 = 0x7f07045f;

  public static final int dp_408 = 0x7f070460;

  public static final int dp_409 = 0x7f070461;

  public static final int dp_41 = 0x7f070462;

  public static final int dp_410 = 0x7f070463;

  public static final int dp_411 = 0x7f070464;

  public static final int dp_412 = 0x7f070465;

  public static final int dp_413 = 0x7f070466;

  public static final int dp_414 = 0x7f070467;

  public static final int dp_415 = 0x7f070468;

  public static final int dp_416 = 0x7f070469;

  public static final int dp_417 = 0x7f07046a;

  public static final int dp_418 = 0x7f07046b;

  public static final int dp_419 = 0x7f07046c;

  public static final int dp_42 = 0x7f07046d;

  public static final int dp_420 = 0x7f07046e;

  public static final int dp_421 = 0x7f07046f;

  public static final int dp_422 = 0x7f070470;

  public static final int dp_423 = 0x7f070471;

  public static final int dp_424 = 0x7f070472;

  public static final int dp_425 = 0x7f070473;

  public static final int dp_426 = 0x7f070474;

  public static final int dp_427 = 0x7f070475;

  public static final int dp_428 = 0x7f070476;

  public static final int dp_429 = 0x7f070477;

  public static final int dp_43 = 0x7f070478;

  public static final int dp_430 = 0x7f070479;

  public static final int dp_431 = 0x7f07047a;

  public static final int dp_432 = 0x7f07047b;

  public static final int dp_433 = 0x7f07047c;

  public static final int dp_434 = 0x7f07047d;

  public static final int dp_435 = 0x7f07047e;

  public static final int dp_436 = 0x7f07047f;

  public static final int dp_437 = 0x7f070480;

  public static final int dp_438 = 0x7f070481;

  public static final int dp_439 = 0x7f070482;

  public static final int dp_44 = 0x7f070483;

  public static final int dp_440 = 0x7f070484;

  public static final int dp_441 = 0x7f070485;

  public static final int dp_442 = 0x7f070486;

  public static final int dp_443 = 0x7f070487;

  public static final int dp_444 = 0x7f070488;

  public static final int dp_445 = 0x7f070489;

  public static final int dp_446 = 0x7f07048a;

  public static final int dp_447 = 0x7f07048b;

  public static final int dp_448 = 0x7f07048c;

  public static final int dp_449 = 0x7f07048d;

  public static final int dp_45 = 0x7f07048e;

  public static final int dp_450 = 0x7f07048f;

  public static final int dp_451 = 0x7f070490;

  public static final int dp_452 = 0x7f070491;

  public static final int dp_453 = 0x7f070492;

  public static final int dp_454 = 0x7f070493;

  public static final int dp_455 = 0x7f070494;

  public static final int dp_456 = 0x7f070495;

  public static final int dp_457 = 0x7f070496;

  public static final int dp_458 = 0x7f070497;

  public static final int dp_459 = 0x7f070498;

  public static final int dp_46 = 0x7f070499;

  public static final int dp_460 = 0x7f07049a;

  public static final int dp_461 = 0x7f07049b;

  public static final int dp_462 = 0x7f07049c;

  public static final int dp_463 = 0x7f07049d;

  public static final int dp_464 = 0x7f07049e;

  public static final int dp_465 = 0x7f07049f;

  public static final int dp_466 = 0x7f0704a0;

  public static final int dp_467 = 0x7f0704a1;

  public static final int dp_468 = 0x7f0704a2;

  public static final int dp_469 = 0x7f0704a3;

  public static final int dp_47 = 0x7f0704a4;

  public static final int dp_470 = 0x7f0704a5;

  public static final int dp_471 = 0x7f0704a6;

  public static final int dp_472 = 0x7f0704a7;

  public static final int dp_473 = 0x7f0704a8;

  public static final int dp_474 = 0x7f0704a9;

  public static final int dp_475 = 0x7f0704aa;

  public static final int dp_476 = 0x7f0704ab;

  public static final int dp_477 = 0x7f0704ac;

  public static final int dp_478 = 0x7f0704ad;

  public static final int dp_479 = 0x7f0704ae;

  public static final int dp_48 = 0x7f0704af;

  public static final int dp_480 = 0x7f0704b0;

  public static final int dp_481 = 0x7f0704b1;

  public static final int dp_482 = 0x7f0704b2;

  public static final int dp_483 = 0x7f0704b3;

  public static final int dp_484 = 0x7f0704b4;

  public static final int dp_485 = 0x7f0704b5;

  public static final int dp_486 = 0x7f0704b6;

  public static final int dp_487 = 0x7f0704b7;

  public static final int dp_488 = 0x7f0704b8;

  public static final int dp_489 = 0x7f0704b9;

  public static final int dp_49 = 0x7f0704ba;

  public static final int dp_490 = 0x7f0704bb;

  public static final int dp_491 = 0x7f0704bc;

  public static final int dp_492 = 0x7f0704bd;

  public static final int dp_493 = 0x7f0704be;

  public static final int dp_494 = 0x7f0704bf;

  public static final int dp_495 = 0x7f0704c0;

  public static final int dp_496 = 0x7f0704c1;

  public static final int dp_497 = 0x7f0704c2;

  public static final int dp_498 = 0x7f0704c3;

  public static final int dp_499 = 0x7f0704c4;

  /**
   * Follows dp_499 by the underscore rule.
   */
  public static final int dp_4_5 = 0x7f0704c5;

  /**
   * dp_5 follows dp_4_5, and its block runs through dp_599.
   */
  public static final int dp_5 = 0x7f0704c6;

  public static final int dp_50 = 0x7f0704c7;

  public static final int dp_500 = 0x7f0704c8;

  public static final int dp_501 = 0x7f0704c9;

  public static final int dp_502 = 0x7f0704ca;

  public static final int dp_503 = 0x7f0704cb;

  public static final int dp_504 = 0x7f0704cc;

  public static final int dp_505 = 0x7f0704cd;

  public static final int dp_506 = 0x7f0704ce;

  public static final int dp_507 = 0x7f0704cf;

  public static final int dp_508 = 0x7f0704d0;

  public static final int dp_509 = 0x7f0704d1;

  public static final int dp_51 = 0x7f0704d2;

  public static final int dp_510 = 0x7f0704d3;

  public static final int dp_511 = 0x7f0704d4;

  public static final int dp_512 = 0x7f0704d5;

  public static final int dp_513 = 0x7f0704d6;

  public static final int dp_514 = 0x7f0704d7;

  public static final int dp_515 = 0x7f0704d8;

  public static final int dp_516 = 0x7f0704d9;

  public static final int dp_517 = 0x7f0704da;

  public static final int dp_518 = 0x7f0704db;

  public static final int dp_519 = 0x7f0704dc;

  public static final int dp_52 = 0x7f0704dd;

  public static final int dp_520 = 0x7f0704de;

  public static final int dp_521 = 0x7f0704df;

  public static final int dp_522 = 0x7f0704e0;

  public static final int dp_523 = 0x7f0704e1;

  public static final int dp_524 = 0x7f0704e2;

  public static final int dp_525 = 0x7f0704e3;

  public static final int dp_526 = 0x7f0704e4;

  public static final int dp_527 = 0x7f0704e5;

  public static final int dp_528 = 0x7f0704e6;

  public static final int dp_529 = 0x7f0704e7;

  public static final int dp_53 = 0x7f0704e8;

  public static final int dp_530 = 0x7f0704e9;

  public static final int dp_531 = 0x7f0704ea;

  public static final int dp_532 = 0x7f0704eb;

  public static final int dp_533 = 0x7f0704ec;

  public static final int dp_534 = 0x7f0704ed;

  public static final int dp_535 = 0x7f0704ee;

  public static final int dp_536 = 0x7f0704ef;

  public static final int dp_537 = 0x7f0704f0;

  public static final int dp_538 = 0x7f0704f1;

  public static final int dp_539 = 0x7f0704f2;

  public static final int dp_54 = 0x7f0704f3;

  public static final int dp_540 = 0x7f0704f4;

  public static final int dp_541 = 0x7f0704f5;

  public static final int dp_542 = 0x7f0704f6;

  public static final int dp_543 = 0x7f0704f7;

  public static final int dp_544 = 0x7f0704f8;

  public static final int dp_545 = 0x7f0704f9;

  public static final int dp_546 = 0x7f0704fa;

  public static final int dp_547 = 0x7f0704fb;

  public static final int dp_548 = 0x7f0704fc;

  public static final int dp_549 = 0x7f0704fd;

  public static final int dp_55 = 0x7f0704fe;

  public static final int dp_550 = 0x7f0704ff;

  public static final int dp_551 = 0x7f070500;

  public static final int dp_552 = 0x7f070501;

  public static final int dp_553 = 0x7f070502;

  public static final int dp_554 = 0x7f070503;

  public static final int dp_555 = 0x7f070504;

  public static final int dp_556 = 0x7f070505;

  public static final int dp_557 = 0x7f070506;

  public static final int dp_558 = 0x7f070507;

  public static final int dp_559 = 0x7f070508;

  public static final int dp_56 = 0x7f070509;

  public static final int dp_560 = 0x7f07050a;

  public static final int dp_561 = 0x7f07050b;

  public static final int dp_562 = 0x7f07050c;

  public static final int dp_563 = 0x7f07050d;

  public static final int dp_564 = 0x7f07050e;

  public static final int dp_565 = 0x7f07050f;

  public static final int dp_566 = 0x7f070510;

  public static final int dp_567 = 0x7f070511;

  public static final int dp_568 = 0x7f070512;

  public static final int dp_569 = 0x7f070513;

  public static final int dp_57 = 0x7f070514;

  public static final int dp_570 = 0x7f070515;

  public static final int dp_571 = 0x7f070516;

  public static final int dp_572 = 0x7f070517;

  public static final int dp_573 = 0x7f070518;

  public static final int dp_574 = 0x7f070519;

  public static final int dp_575 = 0x7f07051a;

  public static final int dp_576 = 0x7f07051b;

  public static final int dp_577 = 0x7f07051c;

  public static final int dp_578 = 0x7f07051d;

  public static final int dp_579 = 0x7f07051e;

  public static final int dp_58 = 0x7f07051f;

  public static final int dp_580 = 0x7f070520;

  public static final int dp_581 = 0x7f070521;

  public static final int dp_582 = 0x7f070522;

  public static final int dp_583 = 0x7f070523;

  public static final int dp_584 = 0x7f070524;

  public static final int dp_585 = 0x7f070525;

  public static final int dp_586 = 0x7f070526;

  public static final int dp_587 = 0x7f070527;

  public static final int dp_588 = 0x7f070528;

  public static final int dp_589 = 0x7f070529;

  public static final int dp_59 = 0x7f07052a;

  public static final int dp_590 = 0x7f07052b;

  public static final int dp_591 = 0x7f07052c;

  public static final int dp_592 = 0x7f07052d;

  public static final int dp_593 = 0x7f07052e;

  public static final int dp_594 = 0x7f07052f;

  public static final int dp_595 = 0x7f070530;

  public static final int dp_596 = 0x7f070531;

  public static final int dp_597 = 0x7f070532;

  public static final int dp_598 = 0x7f070533;

  public static final int dp_599 = 0x7f070534;

  /**
   * dp_6 comes directly after dp_599 and opens the next block.
   */
  public static final int dp_6 = 0x7f070535;

  public static final int dp_60 = 0x7f070536;

  public static final int dp_600 = 0x7f070537;

  public static final int dp_601 = 0x7f070538;

  public static final int dp_602 = 0x7f070539;

  public static final int dp_603 = 0x7f07053a;

  public static final int dp_604 = 0x7f07053b;

  public static final int dp_605 = 0x7f07053c;

  public static final int dp_606 = 0x7f07053d;

  public static final int dp_607 = 0x7f07053e;

  public static final int dp_608 = 0x7f07053f;

  public static final int dp_609 = 0x7f070540;

  public static final int dp_61 = 0x7f070541;

  public static final int dp_610 = 0x7f070542;

  public static final int dp_611 = 0x7f070543;

  public static final int dp_612 = 0x7f070544;

  public static final int dp_613 = 0x7f070545;

  public static final int dp_614 = 0x7f070546;

  public static final int dp_615 = 0x7f070547;

  public static final int dp_616 = 0x7f070548;

  public static final int dp_617 = 0x7f070549;

  public static final int dp_618 = 0x7f07054a;

  public static final int dp_619 = 0x7f07054b;

  public static final int dp_62 = 0x7f07054c;

  public static final int dp_620 = 0x7f07054d;

  public static final int dp_621 = 0x7f07054e;

  public static final int dp_622 = 0x7f07054f;

  public static final int dp_623 = 0x7f070550;

  public static final int dp_624 = 0x7f070551;

  public static final int dp_625 = 0x7f070552;

  public static final int dp_626 = 0x7f070553;

  public static final int dp_627 = 0x7f070554;

  public static final int dp_628 = 0x7f070555;

  public static final int dp_629 = 0x7f070556;

  public static final int dp_63 = 0x7f070557;

  public static final int dp_630 = 0x7f070558;

  public static final int dp_631 = 0x7f070559;

  public static final int dp_632 = 0x7f07055a;

  public static final int dp_633 = 0x7f07055b;

  public static final int dp_634 = 0x7f07055c;

  public static final int dp_635 = 0x7f07055d;

  public static final int dp_636 = 0x7f07055e;

  public static final int dp_637 = 0x7f07055f;

  public static final int dp_638 = 0x7f070560;

  public static final int dp_639 = 0x7f070561;

  public static final int dp_64 = 0x7f070562;

  public static final int dp_640 = 0x7f070563;

  public static final int dp_641 = 0x7f070564;

  public static final int dp_642 = 0x7f070565;

  public static final int dp_643 = 0x7f070566;

  public static final int dp_644 = 0x7f070567;

  public static final int dp_645 = 0x7f070568;

  public static final int dp_646 = 0x7f070569;

  public static final int dp_647 = 0x7f07056a;

  public static final int dp_648 = 0x7f07056b;

  public static final int dp_649 = 0x7f07056c;

  public static final int dp_65 = 0x7f07056d;

  public static final int dp_650 = 0x7f07056e;

  public static final int dp_651 = 0x7f07056f;

  public static final int dp_652 = 0x7f070570;

  public static final int dp_653 = 0x7f070571;

  public static final int dp_654 = 0x7f070572;

  public static final int dp_655 = 0x7f070573;

  public static final int dp_656 = 0x7f070574;

  public static final int dp_657 = 0x7f070575;

  public static final int dp_658 = 0x7f070576;

  public static final int dp_659 = 0x7f070577;

  public static final int dp_66 = 0x7f070578;

  public static final int dp_660 = 0x7f070579;

  public static final int dp_661 = 0x7f07057a;

  public static final int dp_662 = 0x7f07057b;

  public static final int dp_663 = 0x7f07057c;

  public static final int dp_664 = 0x7f07057d;

  public static final int dp_665 = 0x7f07057e;

  public static final int dp_666 = 0x7f07057f;

  public static final int dp_667 = 0x7f070580;

  public static final int dp_668 = 0x7f070581;

  public static final int dp_669 = 0x7f070582;

  public static final int dp_67 = 0x7f070583;

  public static final int dp_670 = 0x7f070584;

  public static final int dp_671 = 0x7f070585;

  public static final int dp_672 = 0x7f070586;

  public static final int dp_673 = 0x7f070587;

  public static final int dp_674 = 0x7f070588;

  public static final int dp_675 = 0x7f070589;

  public static final int dp_676 = 0x7f07058a;

  public static final int dp_677 = 0x7f07058b;

  public static final int dp_678 = 0x7f07058c;

  public static final int dp_679 = 0x7f07058d;

  public static final int dp_68 = 0x7f07058e;

  public static final int dp_680 = 0x7f07058f;

  public static final int dp_681 = 0x7f070590;

  public static final int dp_682 = 0x7f070591;

  public static final int dp_683 = 0x7f070592;

  public static final int dp_684 = 0x7f070593;

  public static final int dp_685 = 0x7f070594;

  public static final int dp_686 = 0x7f070595;

  public static final int dp_687 = 0x7f070596;

  public static final int dp_688 = 0x7f070597;

  public static final int dp_689 = 0x7f070598;

  public static final int dp_69 = 0x7f070599;

  public static final int dp_690 = 0x7f07059a;

  public static final int dp_691 = 0x7f07059b;

  public static final int dp_692 = 0x7f07059c;

  public static final int dp_693 = 0x7f07059d;

  public static final int dp_694 = 0x7f07059e;

  public static final int dp_695 = 0x7f07059f;

  public static final int dp_696 = 0x7f0705a0;

  public static final int dp_697 = 0x7f0705a1;

  public static final int dp_698 = 0x7f0705a2;

  public static final int dp_699 = 0x7f0705a3;

  /**
   * dp_7 follows dp_699 and opens its block. The same interleaving continues through dp_799.
   */
  public static final int dp_7 = 0x7f0705a4;

  public static final int dp_70 = 0x7f0705a5;

  public static final int dp_700 = 0x7f0705a6;

  public static final int dp_701 = 0x7f0705a7;

  public static final int dp_702 = 0x7f0705a8;

  public static final int dp_703 = 0x7f0705a9;

  public static final int dp_704 = 0x7f0705aa;

  public static final int dp_705 = 0x7f0705ab;

  public static final int dp_706 = 0x7f0705ac;

  public static final int dp_707 = 0x7f0705ad;

  public static final int dp_708 = 0x7f0705ae;

  public static final int dp_709 = 0x7f0705af;

  public static final int dp_71 = 0x7f0705b0;

  public static final int dp_710 = 0x7f0705b1;

  public static final int dp_711 = 0x7f0705b2;

  public static final int dp_712 = 0x7f0705b3;

  public static final int dp_713 = 0x7f0705b4;

  public static final int dp_714 = 0x7f0705b5;

  public static final int dp_715 = 0x7f0705b6;

  public static final int dp_716 = 0x7f0705b7;

  public static final int dp_717 = 0x7f0705b8;

  public static final int dp_718 = 0x7f0705b9;

  public static final int dp_719 = 0x7f0705ba;

  public static final int dp_72 = 0x7f0705bb;

  public static final int dp_720 = 0x7f0705bc;

  public static final int dp_721 = 0x7f0705bd;

  public static final int dp_722 = 0x7f0705be;

  public static final int dp_723 = 0x7f0705bf;

  public static final int dp_724 = 0x7f0705c0;

  public static final int dp_725 = 0x7f0705c1;

  public static final int dp_726 = 0x7f0705c2;

  public static final int dp_727 = 0x7f0705c3;

  public static final int dp_728 = 0x7f0705c4;

  public static final int dp_729 = 0x7f0705c5;

  public static final int dp_73 = 0x7f0705c6;

  public static final int dp_730 = 0x7f0705c7;

  public static final int dp_731 = 0x7f0705c8;

  public static final int dp_732 = 0x7f0705c9;

  public static final int dp_733 = 0x7f0705ca;

  public static final int dp_734 = 0x7f0705cb;

  public static final int dp_735 = 0x7f0705cc;

  public static final int dp_736 = 0x7f0705cd;

  public static final int dp_737 = 0x7f0705ce;

  public static final int dp_738 = 0x7f0705cf;

  public static final int dp_739 = 0x7f0705d0;

  public static final int dp_74 = 0x7f0705d1;

  public static final int dp_740 = 0x7f0705d2;

  public static final int dp_741 = 0x7f0705d3;

  public static final int dp_742 = 0x7f0705d4;

  public static final int dp_743 = 0x7f0705d5;

  public static final int dp_744 = 0x7f0705d6;

  public static final int dp_745 = 0x7f0705d7;

  public static final int dp_746 = 0x7f0705d8;

  public static final int dp_747 = 0x7f0705d9;

  public static final int dp_748 = 0x7f0705da;

  public static final int dp_749 = 0x7f0705db;

  public static final int dp_75 = 0x7f0705dc;

  public static final int dp_750 = 0x7f0705dd;

  public static final int dp_751 = 0x7f0705de;

  public static final int dp_752 = 0x7f0705df;

  public static final int dp_753 = 0x7f0705e0;

  public static final int dp_754 = 0x7f0705e1;

  public static final int dp_755 = 0x7f0705e2;

  public static final int dp_756 = 0x7f0705e3;

  public static final int dp_757 = 0x7f0705e4;

  public static final int dp_758 = 0x7f0705e5;

  public static final int dp_759 = 0x7f0705e6;

  public static final int dp_76 = 0x7f0705e7;

  public static final int dp_760 = 0x7f0705e8;

  public static final int dp_761 = 0x7f0705e9;

  public static final int dp_762 = 0x7f0705ea;

  public static final int dp_763 = 0x7f0705eb;

  public static final int dp_764 = 0x7f0705ec;

  public static final int dp_765 = 0x7f0705ed;

  public static final int dp_766 = 0x7f0705ee;

  public static final int dp_767 = 0x7f0705ef;

  public static final int dp_768 = 0x7f0705f0;

  public static final int dp_769 = 0x7f0705f1;

  public static final int dp_77 = 0x7f0705f2;

  public static final int dp_770 = 0x7f0705f3;

  public static final int dp_771 = 0x7f0705f4;

  public static final int dp_772 = 0x7f0705f5;

  public static final int dp_773 = 0x7f0705f6;

  public static final int dp_774 = 0x7f0705f7;

  public static final int dp_775 = 0x7f0705f8;

  public static final int dp_776 = 0x7f0705f9;

  public static final int dp_777 = 0x7f0705fa;

  public static final int dp_778 = 0x7f0705fb;

  public static final int dp_779 = 0x7f0705fc;

  public static final int dp_78 = 0x7f0705fd;

  public static final int dp_780 = 0x7f0705fe;

  public static final int dp_781 = 0x7f0705ff;

  public static final int dp_782 = 0x7f070600;

  public static final int dp_783 = 0x7f070601;

  public static final int dp_784 = 0x7f070602;

  public static final int dp_785 = 0x7f070603;

  public static final int dp_786 = 0x7f070604;

  public static final int dp_787 = 0x7f070605;

  public static final int dp_788 = 0x7f070606;

  public static final int dp_789 = 0x7f070607;

  public static final int dp_79 = 0x7f070608;

  public static final int dp_790 = 0x7f070609;

  public static final int dp_791 = 0x7f07060a;

  public static final int dp_792 = 0x7f07060b;

  public static final int dp_793 = 0x7f07060c;

  public static final int dp_794 = 0x7f07060d;

  public static final int dp_795 = 0x7f07060e;

  public static final int dp_796 = 0x7f07060f;

  public static final int dp_797 = 0x7f070610;

  public static final int dp_798 = 0x7f070611;

  public static final int dp_799 = 0x7f070612;

  /**
   * dp_8 follows dp_799 and opens the next block.
   */
  public static final int dp_8 = 0x7f070613;

  public static final int dp_80 = 0x7f070614;

  public static final int dp_800 = 0x7f070615;

  public static final int dp_801 = 0x7f070616;

  public static final int dp_802 = 0x7f070617;

  public static final int dp_803 = 0x7f070618;

  public static final int dp_804 = 0x7f070619;

  public static final int dp_805 = 0x7f07061a;

  public static final int dp_806 = 0x7f07061b;

  public static final int dp_807 = 0x7f07061c;

  public static final int dp_808 = 0x7f07061d;

  public static final int dp_809 = 0x7f07061e;

  public static final int dp_81 = 0x7f07061f;

  public static final int dp_810 = 0x7f070620;

  public static final int dp_811 = 0x7f070621;

  public static final int dp_812 = 0x7f070622;

  public static final int dp_813 = 0x7f070623;

  public static final int dp_814 = 0x7f070624;

  public static final int dp_815 = 0x7f070625;

  public static final int dp_816 = 0x7f070626;

  public static final int dp_817 = 0x7f070627;

  public static final int dp_818 = 0x7f070628;

  public static final int dp_819 = 0x7f070629;

  public static final int dp_82 = 0x7f07062a;

  public static final int dp_820 = 0x7f07062b;

  public static final int dp_821 = 0x7f07062c;

  public static final int dp_822 = 0x7f07062d;

  public static final int dp_823 = 0x7f07062e;

  public static final int dp_824 = 0x7f07062f;

  public static final int dp_825 = 0x7f070630;

  public static final int dp_826 = 0x7f070631;

  public static final int dp_827 = 0x7f070632;

  public static final int dp_828 = 0x7f070633;

  public static final int dp_829 = 0x7f070634;

  public static final int dp_83 = 0x7f070635;

  public static final int dp_830 = 0x7f070636;

  public static final int dp_831 = 0x7f070637;

  public static final int dp_832 = 0x7f070638;

  public static final int dp_833 = 0x7f070639;

  public static final int dp_834 = 0x7f07063a;

  public static final int dp_835 = 0x7f07063b;

  public static final int dp_836 = 0x7f07063c;

  public static final int dp_837 = 0x7f07063d;

  public static final int dp_838 = 0x7f07063e;

  public static final int dp_839 = 0x7f07063f;

  public static final int dp_84 = 0x7f070640;

  public static final int dp_840 = 0x7f070641;

  public static final int dp_841 = 0x7f070642;

  public static final int dp_842 = 0x7f070643;

  public static final int dp_843 = 0x7f070644;

  public static final int dp_844 = 0x7f070645;

  public static final int dp_845 = 0x7f070646;

  public static final int dp_846 = 0x7f070647;

  public static final int dp_847 = 0x7f070648;

  public static final int dp_848 = 0x7f070649;

  public static final int dp_849 = 0x7f07064a;

  public static final int dp_85 = 0x7f07064b;

  public static final int dp_850 = 0x7f07064c;

  public static final int dp_851 = 0x7f07064d;

  public static final int dp_852 = 0x7f07064e;

  public static final int dp_853 = 0x7f07064f;

  public static final int dp_854 = 0x7f070650;

  public static final int dp_855 = 0x7f070651;

  public static final int dp_856 = 0x7f070652;

  public static final int dp_857 = 0x7f070653;

  public static final int dp_858 = 0x7f070654;

  public static final int dp_859 = 0x7f070655;

  public static final int dp_86 = 0x7f070656;

  public static final int dp_860 = 0x7f070657;

  public static final int dp_861 = 0x7f070658;

  public static final int dp_862 = 0x7f070659;

  public static final int dp_863 = 0x7f07065a;

  public static final int dp_864 = 0x7f07065b;

  public static final int dp_865 = 0x7f07065c;

  public static final int dp_866 = 0x7f07065d;

  public static final int dp_867 = 0x7f07065e;

  public static final int dp_868 = 0x7f07065f;

  public static final int dp_869 = 0x7f070660;

  public static final int dp_87 = 0x7f070661;

  public static final int dp_870 = 0x7f070662;

  public static final int dp_871 = 0x7f070663;

  public static final int dp_872 = 0x7f070664;

  public static final int dp_873 = 0x7f070665;

  public static final int dp_874 = 0x7f070666;

  public static final int dp_875 = 0x7f070667;

  public static final int dp_876 = 0x7f070668;

  public static final int dp_877 = 0x7f070669;

  public static final int dp_878 = 0x7f07066a;

  public static final int dp_879 = 0x7f07066b;

  public static final int dp_88 = 0x7f07066c;

  public static final int dp_880 = 0x7f07066d;

  public static final int dp_881 = 0x7f07066e;

  public static final int dp_882 = 0x7f07066f;

  public static final int dp_883 = 0x7f070670;

  public static final int dp_884 = 0x7f070671;

  public static final int dp_885 = 0x7f070672;

  public static final int dp_886 = 0x7f070673;

  public static final int dp_887 = 0x7f070674;

  public static final int dp_888 = 0x7f070675;

  public static final int dp_889 = 0x7f070676;

  public static final int dp_89 = 0x7f070677;

  public static final int dp_890 = 0x7f070678;

  public static final int dp_891 = 0x7f070679;

  public static final int dp_892 = 0x7f07067a;

  public static final int dp_893 = 0x7f07067b;

  public static final int dp_894 = 0x7f07067c;

  public static final int dp_895 = 0x7f07067d;

  public static final int dp_896 = 0x7f07067e;

  public static final int dp_897 = 0x7f07067f;

  public static final int dp_898 = 0x7f070680;

  public static final int dp_899 = 0x7f070681;

  /**
   * dp_9 follows dp_899. Its block is the last purely numeric group and ends at dp_999.
   */
  public static final int dp_9 = 0x7f070682;

  public static final int dp_90 = 0x7f070683;

  public static final int dp_900 = 0x7f070684;

  public static final int dp_901 = 0x7f070685;

  public static final int dp_902 = 0x7f070686;

  public static final int dp_903 = 0x7f070687;

  public static final int dp_904 = 0x7f070688;

  public static final int dp_905 = 0x7f070689;

  public static final int dp_906 = 0x7f07068a;

  public static final int dp_907 = 0x7f07068b;

  public static final int dp_908 = 0x7f07068c;

  public static final int dp_909 = 0x7f07068d;

  public static final int dp_91 = 0x7f07068e;

  public static final int dp_910 = 0x7f07068f;

  public static final int dp_911 = 0x7f070690;

  public static final int dp_912 = 0x7f070691;

  public static final int dp_913 = 0x7f070692;

  public static final int dp_914 = 0x7f070693;

  public static final int dp_915 = 0x7f070694;

  public static final int dp_916 = 0x7f070695;

  public static final int dp_917 = 0x7f070696;

  public static final int dp_918 = 0x7f070697;

  public static final int dp_919 = 0x7f070698;

  public static final int dp_92 = 0x7f070699;

  public static final int dp_920 = 0x7f07069a;

  public static final int dp_921 = 0x7f07069b;

  public static final int dp_922 = 0x7f07069c;

  public static final int dp_923 = 0x7f07069d;

  public static final int dp_924 = 0x7f07069e;

  public static final int dp_925 = 0x7f07069f;

  public static final int dp_926 = 0x7f0706a0;

  public static final int dp_927 = 0x7f0706a1;

  public static final int dp_928 = 0x7f0706a2;

  public static final int dp_929 = 0x7f0706a3;

  public static final int dp_93 = 0x7f0706a4;

  public static final int dp_930 = 0x7f0706a5;

  public static final int dp_931 = 0x7f0706a6;

  public static final int dp_932 = 0x7f0706a7;

  public static final int dp_933 = 0x7f0706a8;

  public static final int dp_934 = 0x7f0706a9;

  public static final int dp_935 = 0x7f0706aa;

  public static final int dp_936 = 0x7f0706ab;

  public static final int dp_937 = 0x7f0706ac;

  public static final int dp_938 = 0x7f0706ad;

  public static final int dp_939 = 0x7f0706ae;

  public static final int dp_94 = 0x7f0706af;

  public static final int dp_940 = 0x7f0706b0;

  public static final int dp_941 = 0x7f0706b1;

  public static final int dp_942 = 0x7f0706b2;

  public static final int dp_943 = 0x7f0706b3;

  public static final int dp_944 = 0x7f0706b4;

  public static final int dp_945 = 0x7f0706b5;

  public static final int dp_946 = 0x7f0706b6;

  public static final int dp_947 = 0x7f0706b7;

  public static final int dp_948 = 0x7f0706b8;

  public static final int dp_949 = 0x7f0706b9;

  public static final int dp_95 = 0x7f0706ba;

  public static final int dp_950 = 0x7f0706bb;

  public static final int dp_951 = 0x7f0706bc;

  public static final int dp_952 = 0x7f0706bd;

  public static final int dp_953 = 0x7f0706be;

  public static final int dp_954 = 0x7f0706bf;

  public static final int dp_955 = 0x7f0706c0;

  public static final int dp_956 = 0x7f0706c1;

  public static final int dp_957 = 0x7f0706c2;

  public static final int dp_958 = 0x7f0706c3;

  public static final int dp_959 = 0x7f0706c4;

  public static final int dp_96 = 0x7f0706c5;

  public static final int dp_960 = 0x7f0706c6;

  public static final int dp_961 = 0x7f0706c7;

  public static final int dp_962 = 0x7f0706c8;

  public static final int dp_963 = 0x7f0706c9;

  public static final int dp_964 = 0x7f0706ca;

  public static final int dp_965 = 0x7f0706cb;

  public static final int dp_966 = 0x7f0706cc;

  public static final int dp_967 = 0x7f0706cd;

  public static final int dp_968 = 0x7f0706ce;

  public static final int dp_969 = 0x7f0706cf;

  public static final int dp_97 = 0x7f0706d0;

  public static final int dp_970 = 0x7f0706d1;

  public static final int dp_971 = 0x7f0706d2;

  public static final int dp_972 = 0x7f0706d3;

  public static final int dp_973 = 0x7f0706d4;

  public static final int dp_974 = 0x7f0706d5;

  public static final int dp_975 = 0x7f0706d6;

  public static final int dp_976 = 0x7f0706d7;

  public static final int dp_977 = 0x7f0706d8;

  public static final int dp_978 = 0x7f0706d9;

  public static final int dp_979 = 0x7f0706da;

  public static final int dp_98 = 0x7f0706db;

  public static final int dp_980 = 0x7f0706dc;

  public static final int dp_981 = 0x7f0706dd;

  public static final int dp_982 = 0x7f0706de;

  public static final int dp_983 = 0x7f0706df;

  public static final int dp_984 = 0x7f0706e0;

  public static final int dp_985 = 0x7f0706e1;

  public static final int dp_986 = 0x7f0706e2;

  public static final int dp_987 = 0x7f0706e3;

  public static final int dp_988 = 0x7f0706e4;

  public static final int dp_989 = 0x7f0706e5;

  /**
   * dp_99 sits between dp_989 and dp_990 because "dp_99" is a prefix of "dp_990".
   */
  public static final int dp_99 = 0x7f0706e6;

  public static final int dp_990 = 0x7f0706e7;

  public static final int dp_991 = 0x7f0706e8;

  public static final int dp_992 = 0x7f0706e9;

  public static final int dp_993 = 0x7f0706ea;

  public static final int dp_994 = 0x7f0706eb;

  public static final int dp_995 = 0x7f0706ec;

  public static final int dp_996 = 0x7f0706ed;

  public static final int dp_997 = 0x7f0706ee;

  public static final int dp_998 = 0x7f0706ef;

  /**
   * The last purely digit-named dp_ field. The next field's name has a letter after "dp_", and
   * letters sort after digits.
   */
  public static final int dp_999 = 0x7f0706f0;

  /**
   * Placed right after dp_999, one value higher, because the letter's character code is above
   * every digit. The name is used here as it stands.
   */
  public static final int dp_m_1 = 0x7f0706f1;

  /**
   * Follows dp_m_1 by the prefix rule, ahead of dp_m_12.
   */
  public static final int dp_m_10 = 0x7f0706f2;

  public static final int dp_m_12 = 0x7f0706f3;

  /**
   * Comes after dp_m_12 because its third segment starts with the digit 2, which sorts after 1.
   */
  public static final int dp_m_2 = 0x7f0706f4;

  public static final int dp_m_20 = 0x7f0706f5;

  public static final int dp_m_30 = 0x7f0706f6;

  public static final int dp_m_5 = 0x7f0706f7;

  public static final int dp_m_60 = 0x7f0706f8;

  /**
   * The last dp_ field. Its value is 0x7f0706f9, which is dp_0 plus 1455, so the dp_ group holds
   * 1456 consecutive values.
   */
  public static final int dp_m_8 = 0x7f0706f9;

  /**
   * The sp_ group does not continue from dp_m_8. sp_10 is 442 above it (0x7f0708b3 minus
   * 0x7f0706f9), so no id in one group can be computed from an id in the other.
   */
  public static final int sp_10 = 0x7f0708b3;

  public static final int sp_11 = 0x7f0708b4;

  public static final int sp_12 = 0x7f0708b5;

  public static final int sp_13 = 0x7f0708b6;

  public static final int sp_14 = 0x7f0708b7;

  public static final int sp_15 = 0x7f0708b8;

  public static final int sp_16 = 0x7f0708b9;

  public static final int sp_17 = 0x7f0708ba;

  public static final int sp_18 = 0x7f0708bb;

  public static final int sp_19 = 0x7f0708bc;

  /**
   * Within the sp_ group, each two-digit name from sp_10 to sp_48 is one above its predecessor, so
   * sp_20 is sp_10 plus 10.
   */
  public static final int sp_20 = 0x7f0708bd;

  public static final int sp_21 = 0x7f0708be;

  public static final int sp_22 = 0x7f0708bf;

  public static final int sp_23 = 0x7f0708c0;

  public static final int sp_24 = 0x7f0708c1;

  public static final int sp_25 = 0x7f0708c2;

  public static final int sp_26 = 0x7f0708c3;

  public static final int sp_27 = 0x7f0708c4;

  public static final int sp_28 = 0x7f0708c5;

  public static final int sp_29 = 0x7f0708c6;

  public static final int sp_30 = 0x7f0708c7;

  public static final int sp_31 = 0x7f0708c8;

  public static final int sp_32 = 0x7f0708c9;

  public static final int sp_33 = 0x7f0708ca;

  public static final int sp_34 = 0x7f0708cb;

  public static final int sp_35 = 0x7f0708cc;

  public static final int sp_36 = 0x7f0708cd;

  public static final int sp_37 = 0x7f0708ce;

  public static final int sp_38 = 0x7f0708cf;

  public static final int sp_39 = 0x7f0708d0;

  public static final int sp_40 = 0x7f0708d1;

  public static final int sp_41 = 0x7f0708d2;

  public static final int sp_42 = 0x7f0708d3;

  public static final int sp_43 = 0x7f0708d4;

  public static final int sp_44 = 0x7f0708d5;

  public static final int sp_45 = 0x7f0708d6;

  public static final int sp_46 = 0x7f0708d7;

  public static final int sp_47 = 0x7f0708d8;

  /**
   * The highest two-digit sp_ name. The single-digit names follow it because "6" sorts after "4".
   */
  public static final int sp_48 = 0x7f0708d9;

  /**
   * Comes after sp_48, not before sp_10, because names compare by character and not by number.
   */
  public static final int sp_6 = 0x7f0708da;

  public static final int sp_7 = 0x7f0708db;

  public static final int sp_8 = 0x7f0708dc;

  /**
   * The last sp_ field. It is sp_10 plus 42, so the sp_ group holds 43 values.
   */
  public static final int sp_9 = 0x7f0708dd;

  /**
   * The private, empty constructor is the only constructor. It keeps the class from being
   * instantiated even by code in the same package.
   */
  private R$dimen() {}
}
