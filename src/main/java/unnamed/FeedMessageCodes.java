package unnamed;

/**
 * Integer message codes in two groups, an UP series and a LOW series. Callers may compare codes
 * for equality, so any value changed here must stay unique where the code is used.
 */
public interface FeedMessageCodes {
  int MSG_SLOT_UP_A = 572;
  int MSG_SLOT_UP_B = 573;
  int MSG_SLOT_UP_C = 28;
  int MSG_SLOT_UP_D = 29;
  int MSG_SLOT_UP_E = 576;
  int MSG_SLOT_UP_F = 577;
  int MSG_SLOT_UP_G = 578;
  int MSG_SLOT_UP_H = 579;
  int MSG_SLOT_UP_I = 580;
  int MSG_SLOT_UP_J = 581;
  int MSG_SLOT_UP_K = 582;
  int MSG_SLOT_UP_L = 583;
  int MSG_SLOT_UP_M = 583;
  int MSG_SLOT_LOW_a = 546;
  int MSG_SLOT_LOW_b = 547;
  int MSG_SLOT_LOW_c = 548;
  int MSG_SLOT_LOW_d = 549;
  int MSG_SLOT_LOW_e = 550;
  int MSG_SLOT_LOW_f = 551;
  int MSG_SLOT_LOW_g = 552;
  int MSG_SLOT_LOW_h = 553;
  int MSG_SLOT_LOW_i = 554;
  int MSG_SLOT_LOW_j = 555;
  int MSG_SLOT_LOW_k = 556;
  int MSG_SLOT_LOW_l = 557;
  int MSG_SLOT_LOW_m = 558;
  int MSG_SLOT_LOW_n = 559;
  int MSG_SLOT_LOW_o = 560;
  int MSG_SLOT_LOW_p = 561;
  int MSG_SLOT_LOW_q = 562;
  int MSG_SLOT_LOW_r = 563;
  int MSG_SLOT_LOW_s = 564;
  int MSG_SLOT_LOW_t = 565;
  int MSG_SLOT_LOW_u = 566;
  int MSG_SLOT_LOW_v = 567;
  int MSG_SLOT_LOW_w = 568;
  int MSG_SLOT_LOW_x = 569;
  int MSG_SLOT_LOW_y = 570;
  int MSG_SLOT_LOW_z = 571;
}
