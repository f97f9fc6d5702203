/*
 * Declares integer constants only, and every value equals the number in its constant's name; the
 * class has no methods or state. Declarations come in runs that are not sorted by value, and one
 * value, 2184, appears under two names. All are static final ints with constant initializers, so
 * Java inlines them into the code that uses them and allows them as switch case labels; changing a
 * value needs every user recompiled.
 */
package unnamed;

public class StatusCodes {
    /**
     * Run of 2208 to 2210, then 2212 and 2213; the value 2211 has no name in this class.
     */
    public static final int CODE_2208 = 2208;
    public static final int CODE_2209 = 2209;
    public static final int CODE_2210 = 2210;
    public static final int CODE_2212 = 2212;
    public static final int CODE_2213 = 2213;
    /**
     * Unbroken run of 21 values from 2222 to 2242, declared straight after 2213 although 2214 to
     * 2221 sit between them numerically and have no name here.
     */
    public static final int CODE_2222 = 2222;
    public static final int CODE_2223 = 2223;
    public static final int CODE_2224 = 2224;
    public static final int CODE_2225 = 2225;
    public static final int CODE_2226 = 2226;
    public static final int CODE_2227 = 2227;
    public static final int CODE_2228 = 2228;
    public static final int CODE_2229 = 2229;
    public static final int CODE_2230 = 2230;
    public static final int CODE_2231 = 2231;
    public static final int CODE_2232 = 2232;
    public static final int CODE_2233 = 2233;
    public static final int CODE_2234 = 2234;
    public static final int CODE_2235 = 2235;
    public static final int CODE_2236 = 2236;
    public static final int CODE_2237 = 2237;
    public static final int CODE_2238 = 2238;
    public static final int CODE_2239 = 2239;
    public static final int CODE_2240 = 2240;
    public static final int CODE_2241 = 2241;
    public static final int CODE_2242 = 2242;
    /**
     * 2184 stands alone between two runs; CODE_2184_ALIAS further down holds the same value, so
     * comparing a code against either name gives the same result.
     */
    public static final int CODE_2184 = 2184;
    /**
     * Eight consecutive values, 2270 to 2277, come here even though 2243 to 2269 are declared only
     * further down.
     */
    public static final int CODE_2270 = 2270;
    public static final int CODE_2271 = 2271;
    public static final int CODE_2272 = 2272;
    public static final int CODE_2273 = 2273;
    public static final int CODE_2274 = 2274;
    public static final int CODE_2275 = 2275;
    public static final int CODE_2276 = 2276;
    public static final int CODE_2277 = 2277;
    /**
     * 2281 to 2283, then 2289 and 2290; each jump in value marks numbers this class leaves
     * unnamed.
     */
    public static final int CODE_2281 = 2281;
    public static final int CODE_2282 = 2282;
    public static final int CODE_2283 = 2283;
    public static final int CODE_2289 = 2289;
    public static final int CODE_2290 = 2290;
    /**
     * Thirteen consecutive values, 2294 to 2306; the next value up, 2307, has no name, and 2308
     * onward appears much later.
     */
    public static final int CODE_2294 = 2294;
    public static final int CODE_2295 = 2295;
    public static final int CODE_2296 = 2296;
    public static final int CODE_2297 = 2297;
    public static final int CODE_2298 = 2298;
    public static final int CODE_2299 = 2299;
    public static final int CODE_2300 = 2300;
    public static final int CODE_2301 = 2301;
    public static final int CODE_2302 = 2302;
    public static final int CODE_2303 = 2303;
    public static final int CODE_2304 = 2304;
    public static final int CODE_2305 = 2305;
    public static final int CODE_2306 = 2306;
    /**
     * Back down to 2243: this run of six, up to 2248, fills part of the space between 2242 and
     * 2250, leaving 2249 unnamed.
     */
    public static final int CODE_2243 = 2243;
    public static final int CODE_2244 = 2244;
    public static final int CODE_2245 = 2245;
    public static final int CODE_2246 = 2246;
    public static final int CODE_2247 = 2247;
    public static final int CODE_2248 = 2248;
    /**
     * Twenty consecutive values, 2250 to 2269, which meet the 2270 run declared above and complete
     * the range from 2243 up to 2277 except 2249.
     */
    public static final int CODE_2250 = 2250;
    public static final int CODE_2251 = 2251;
    public static final int CODE_2252 = 2252;
    public static final int CODE_2253 = 2253;
    public static final int CODE_2254 = 2254;
    public static final int CODE_2255 = 2255;
    public static final int CODE_2256 = 2256;
    public static final int CODE_2257 = 2257;
    public static final int CODE_2258 = 2258;
    public static final int CODE_2259 = 2259;
    public static final int CODE_2260 = 2260;
    public static final int CODE_2261 = 2261;
    public static final int CODE_2262 = 2262;
    public static final int CODE_2263 = 2263;
    public static final int CODE_2264 = 2264;
    public static final int CODE_2265 = 2265;
    public static final int CODE_2266 = 2266;
    public static final int CODE_2267 = 2267;
    public static final int CODE_2268 = 2268;
    public static final int CODE_2269 = 2269;
    /* Same value as CODE_2184. */
    public static final int CODE_2184_ALIAS = 2184;
    /**
     * Nineteen consecutive values from 2386 to 2404; nothing between 2334 and 2385 is named
     * anywhere in the class.
     */
    public static final int CODE_2386 = 2386;
    public static final int CODE_2387 = 2387;
    public static final int CODE_2388 = 2388;
    public static final int CODE_2389 = 2389;
    public static final int CODE_2390 = 2390;
    public static final int CODE_2391 = 2391;
    public static final int CODE_2392 = 2392;
    public static final int CODE_2393 = 2393;
    public static final int CODE_2394 = 2394;
    public static final int CODE_2395 = 2395;
    public static final int CODE_2396 = 2396;
    public static final int CODE_2397 = 2397;
    public static final int CODE_2398 = 2398;
    public static final int CODE_2399 = 2399;
    public static final int CODE_2400 = 2400;
    public static final int CODE_2401 = 2401;
    public static final int CODE_2402 = 2402;
    public static final int CODE_2403 = 2403;
    public static final int CODE_2404 = 2404;
    /**
     * 2406 to 2409 and then 2411 to 2413, skipping 2405 and 2410.
     */
    public static final int CODE_2406 = 2406;
    public static final int CODE_2407 = 2407;
    public static final int CODE_2408 = 2408;
    public static final int CODE_2409 = 2409;
    public static final int CODE_2411 = 2411;
    public static final int CODE_2412 = 2412;
    public static final int CODE_2413 = 2413;
    /**
     * Twenty-six consecutive values, 2308 to 2333, declared after the 2400s; together with 2294 to
     * 2306 above, only 2307 breaks the span from 2294 to 2333.
     */
    public static final int CODE_2308 = 2308;
    public static final int CODE_2309 = 2309;
    public static final int CODE_2310 = 2310;
    public static final int CODE_2311 = 2311;
    public static final int CODE_2312 = 2312;
    public static final int CODE_2313 = 2313;
    public static final int CODE_2314 = 2314;
    public static final int CODE_2315 = 2315;
    public static final int CODE_2316 = 2316;
    public static final int CODE_2317 = 2317;
    public static final int CODE_2318 = 2318;
    public static final int CODE_2319 = 2319;
    public static final int CODE_2320 = 2320;
    public static final int CODE_2321 = 2321;
    public static final int CODE_2322 = 2322;
    public static final int CODE_2323 = 2323;
    public static final int CODE_2324 = 2324;
    public static final int CODE_2325 = 2325;
    public static final int CODE_2326 = 2326;
    public static final int CODE_2327 = 2327;
    public static final int CODE_2328 = 2328;
    public static final int CODE_2329 = 2329;
    public static final int CODE_2330 = 2330;
    public static final int CODE_2331 = 2331;
    public static final int CODE_2332 = 2332;
    public static final int CODE_2333 = 2333;
    /**
     * 2185, one above 2184, again sits alone between runs; 2184 to 2189 each appear singly between
     * larger runs, while 2190 onward is grouped at the end.
     */
    public static final int CODE_2185 = 2185;
    /**
     * 2473 stands alone before 2484; the values 2474 to 2483 have no name.
     */
    public static final int CODE_2473 = 2473;
    /**
     * 2484 to 2491, then, after the unnamed 2492, seventeen consecutive values from 2493 to 2509.
     */
    public static final int CODE_2484 = 2484;
    public static final int CODE_2485 = 2485;
    public static final int CODE_2486 = 2486;
    public static final int CODE_2487 = 2487;
    public static final int CODE_2488 = 2488;
    public static final int CODE_2489 = 2489;
    public static final int CODE_2490 = 2490;
    public static final int CODE_2491 = 2491;
    public static final int CODE_2493 = 2493;
    public static final int CODE_2494 = 2494;
    public static final int CODE_2495 = 2495;
    public static final int CODE_2496 = 2496;
    public static final int CODE_2497 = 2497;
    public static final int CODE_2498 = 2498;
    public static final int CODE_2499 = 2499;
    public static final int CODE_2500 = 2500;
    public static final int CODE_2501 = 2501;
    public static final int CODE_2502 = 2502;
    public static final int CODE_2503 = 2503;
    public static final int CODE_2504 = 2504;
    public static final int CODE_2505 = 2505;
    public static final int CODE_2506 = 2506;
    public static final int CODE_2507 = 2507;
    public static final int CODE_2508 = 2508;
    public static final int CODE_2509 = 2509;
    /**
     * Back down to 2414: 2414 to 2419 and 2424 to 2428 fill part of the space above 2413, leaving
     * 2420 to 2423 unnamed.
     */
    public static final int CODE_2414 = 2414;
    public static final int CODE_2415 = 2415;
    public static final int CODE_2416 = 2416;
    public static final int CODE_2417 = 2417;
    public static final int CODE_2418 = 2418;
    public static final int CODE_2419 = 2419;
    public static final int CODE_2424 = 2424;
    public static final int CODE_2425 = 2425;
    public static final int CODE_2426 = 2426;
    public static final int CODE_2427 = 2427;
    public static final int CODE_2428 = 2428;
    /**
     * Nine values, 2444 to 2452, then 2454 and 2455; 2453 is skipped, as are 2429 to 2443.
     */
    public static final int CODE_2444 = 2444;
    public static final int CODE_2445 = 2445;
    public static final int CODE_2446 = 2446;
    public static final int CODE_2447 = 2447;
    public static final int CODE_2448 = 2448;
    public static final int CODE_2449 = 2449;
    public static final int CODE_2450 = 2450;
    public static final int CODE_2451 = 2451;
    public static final int CODE_2452 = 2452;
    public static final int CODE_2454 = 2454;
    public static final int CODE_2455 = 2455;
    /**
     * 2469 to 2472, which together with the lone 2473 above make five consecutive values.
     */
    public static final int CODE_2469 = 2469;
    public static final int CODE_2470 = 2470;
    public static final int CODE_2471 = 2471;
    public static final int CODE_2472 = 2472;
    /**
     * 2186 is the third of the single values counting up from 2184.
     */
    public static final int CODE_2186 = 2186;
    /**
     * 413 and, two lines down, 430 break the four-digit pattern; 411 and 412 appear much later, so
     * all four three-digit values are scattered rather than grouped.
     */
    public static final int CODE_413 = 413;
    /**
     * 2598 is declared apart from the run 2599 to 2608, which it directly precedes in value.
     */
    public static final int CODE_2598 = 2598;
    public static final int CODE_430 = 430;
    /**
     * 2615 and 2616 come before 2599 in reading order; 2609 to 2614 have no name.
     */
    public static final int CODE_2615 = 2615;
    public static final int CODE_2616 = 2616;
    /**
     * Ten consecutive values, 2599 to 2608, which with 2598 above form eleven consecutive values
     * from 2598 to 2608.
     */
    public static final int CODE_2599 = 2599;
    public static final int CODE_2600 = 2600;
    public static final int CODE_2601 = 2601;
    public static final int CODE_2602 = 2602;
    public static final int CODE_2603 = 2603;
    public static final int CODE_2604 = 2604;
    public static final int CODE_2605 = 2605;
    public static final int CODE_2606 = 2606;
    public static final int CODE_2607 = 2607;
    public static final int CODE_2608 = 2608;
    /**
     * 2624 to 2626, then 2630 to 2637, skipping 2627 to 2629; 2617 to 2623 have no name either.
     */
    public static final int CODE_2624 = 2624;
    public static final int CODE_2625 = 2625;
    public static final int CODE_2626 = 2626;
    public static final int CODE_2630 = 2630;
    public static final int CODE_2631 = 2631;
    public static final int CODE_2632 = 2632;
    public static final int CODE_2633 = 2633;
    public static final int CODE_2634 = 2634;
    public static final int CODE_2635 = 2635;
    public static final int CODE_2636 = 2636;
    public static final int CODE_2637 = 2637;
    /**
     * Twelve consecutive values, 2510 to 2521, extending the 2493 to 2509 run declared above.
     */
    public static final int CODE_2510 = 2510;
    public static final int CODE_2511 = 2511;
    public static final int CODE_2512 = 2512;
    public static final int CODE_2513 = 2513;
    public static final int CODE_2514 = 2514;
    public static final int CODE_2515 = 2515;
    public static final int CODE_2516 = 2516;
    public static final int CODE_2517 = 2517;
    public static final int CODE_2518 = 2518;
    public static final int CODE_2519 = 2519;
    public static final int CODE_2520 = 2520;
    public static final int CODE_2521 = 2521;
    /**
     * 2570 alone, then 2575 to 2582 and 2584 to 2586; 2522 to 2569, 2571 to 2574 and 2583 have no
     * name.
     */
    public static final int CODE_2570 = 2570;
    public static final int CODE_2575 = 2575;
    public static final int CODE_2576 = 2576;
    public static final int CODE_2577 = 2577;
    public static final int CODE_2578 = 2578;
    public static final int CODE_2579 = 2579;
    public static final int CODE_2580 = 2580;
    public static final int CODE_2581 = 2581;
    public static final int CODE_2582 = 2582;
    public static final int CODE_2584 = 2584;
    public static final int CODE_2585 = 2585;
    public static final int CODE_2586 = 2586;
    /**
     * 411 and 412, the last three-digit values, sit just below the 413 declared earlier.
     */
    public static final int CODE_411 = 411;
    public static final int CODE_412 = 412;
    /**
     * 2187 continues the scattered single values from 2184.
     */
    public static final int CODE_2187 = 2187;
    /**
     * 2683 to 2686 here join the 2677 to 2682 run declared lower down, giving ten consecutive
     * values from 2677 to 2686.
     */
    public static final int CODE_2683 = 2683;
    public static final int CODE_2684 = 2684;
    public static final int CODE_2685 = 2685;
    public static final int CODE_2686 = 2686;
    /**
     * 2704 to 2706, then 2709 and 2710; 2707 and 2708 have no name, and 2711 onward resumes a few
     * lines below.
     */
    public static final int CODE_2704 = 2704;
    public static final int CODE_2705 = 2705;
    public static final int CODE_2706 = 2706;
    public static final int CODE_2709 = 2709;
    public static final int CODE_2710 = 2710;
    /**
     * 2787, 2794 and 2795 are declared here, far from the 2772 to 2801 values declared later,
     * whose gaps at 2787, 2794 and 2795 they fill.
     */
    public static final int CODE_2787 = 2787;
    public static final int CODE_2794 = 2794;
    public static final int CODE_2795 = 2795;
    /**
     * Fourteen consecutive values, 2711 to 2724, following on from 2710 two lines above.
     */
    public static final int CODE_2711 = 2711;
    public static final int CODE_2712 = 2712;
    public static final int CODE_2713 = 2713;
    public static final int CODE_2714 = 2714;
    public static final int CODE_2715 = 2715;
    public static final int CODE_2716 = 2716;
    public static final int CODE_2717 = 2717;
    public static final int CODE_2718 = 2718;
    public static final int CODE_2719 = 2719;
    public static final int CODE_2720 = 2720;
    public static final int CODE_2721 = 2721;
    public static final int CODE_2722 = 2722;
    public static final int CODE_2723 = 2723;
    public static final int CODE_2724 = 2724;
    /**
     * Seven values, 2638 to 2644, continuing directly from the 2630 to 2637 run above; 2645 to
     * 2653 have no name.
     */
    public static final int CODE_2638 = 2638;
    public static final int CODE_2639 = 2639;
    public static final int CODE_2640 = 2640;
    public static final int CODE_2641 = 2641;
    public static final int CODE_2642 = 2642;
    public static final int CODE_2643 = 2643;
    public static final int CODE_2644 = 2644;
    /**
     * Twelve consecutive values, 2654 to 2665, then 2667 alone, with 2666 skipped.
     */
    public static final int CODE_2654 = 2654;
    public static final int CODE_2655 = 2655;
    public static final int CODE_2656 = 2656;
    public static final int CODE_2657 = 2657;
    public static final int CODE_2658 = 2658;
    public static final int CODE_2659 = 2659;
    public static final int CODE_2660 = 2660;
    public static final int CODE_2661 = 2661;
    public static final int CODE_2662 = 2662;
    public static final int CODE_2663 = 2663;
    public static final int CODE_2664 = 2664;
    public static final int CODE_2665 = 2665;
    public static final int CODE_2667 = 2667;
    /**
     * Six values, 2677 to 2682; 2668 to 2676 have no name.
     */
    public static final int CODE_2677 = 2677;
    public static final int CODE_2678 = 2678;
    public static final int CODE_2679 = 2679;
    public static final int CODE_2680 = 2680;
    public static final int CODE_2681 = 2681;
    public static final int CODE_2682 = 2682;
    /**
     * 2188 sits alone here, as 2184 to 2187 do earlier.
     */
    public static final int CODE_2188 = 2188;
    /**
     * 2772 to 2780, 2782 to 2786, 2788 to 2793 and 2796 to 2801; with 2787, 2794 and 2795 from
     * above, only 2781 is unnamed between 2772 and 2801.
     */
    public static final int CODE_2772 = 2772;
    public static final int CODE_2773 = 2773;
    public static final int CODE_2774 = 2774;
    public static final int CODE_2775 = 2775;
    public static final int CODE_2776 = 2776;
    public static final int CODE_2777 = 2777;
    public static final int CODE_2778 = 2778;
    public static final int CODE_2779 = 2779;
    public static final int CODE_2780 = 2780;
    public static final int CODE_2782 = 2782;
    public static final int CODE_2783 = 2783;
    public static final int CODE_2784 = 2784;
    public static final int CODE_2785 = 2785;
    public static final int CODE_2786 = 2786;
    public static final int CODE_2788 = 2788;
    public static final int CODE_2789 = 2789;
    public static final int CODE_2790 = 2790;
    public static final int CODE_2791 = 2791;
    public static final int CODE_2792 = 2792;
    public static final int CODE_2793 = 2793;
    public static final int CODE_2796 = 2796;
    public static final int CODE_2797 = 2797;
    public static final int CODE_2798 = 2798;
    public static final int CODE_2799 = 2799;
    public static final int CODE_2800 = 2800;
    public static final int CODE_2801 = 2801;
    /**
     * 2725 to 2727 extend the 2711 to 2724 run; after them, 2728 to 2733 have no name.
     */
    public static final int CODE_2725 = 2725;
    public static final int CODE_2726 = 2726;
    public static final int CODE_2727 = 2727;
    /**
     * Fifteen consecutive values, 2734 to 2748, then eight from 2764 to 2771 that lead straight
     * into 2772 above; 2749 to 2763 have no name.
     */
    public static final int CODE_2734 = 2734;
    public static final int CODE_2735 = 2735;
    public static final int CODE_2736 = 2736;
    public static final int CODE_2737 = 2737;
    public static final int CODE_2738 = 2738;
    public static final int CODE_2739 = 2739;
    public static final int CODE_2740 = 2740;
    public static final int CODE_2741 = 2741;
    public static final int CODE_2742 = 2742;
    public static final int CODE_2743 = 2743;
    public static final int CODE_2744 = 2744;
    public static final int CODE_2745 = 2745;
    public static final int CODE_2746 = 2746;
    public static final int CODE_2747 = 2747;
    public static final int CODE_2748 = 2748;
    public static final int CODE_2764 = 2764;
    public static final int CODE_2765 = 2765;
    public static final int CODE_2766 = 2766;
    public static final int CODE_2767 = 2767;
    public static final int CODE_2768 = 2768;
    public static final int CODE_2769 = 2769;
    public static final int CODE_2770 = 2770;
    public static final int CODE_2771 = 2771;
    /**
     * 2189 is the last of the single values before the closing block that starts at 2190.
     */
    public static final int CODE_2189 = 2189;
    /**
     * Nine values, 2844 to 2852, declared before the lower 2802 to 2817 and 2834 to 2843 runs.
     */
    public static final int CODE_2844 = 2844;
    public static final int CODE_2845 = 2845;
    public static final int CODE_2846 = 2846;
    public static final int CODE_2847 = 2847;
    public static final int CODE_2848 = 2848;
    public static final int CODE_2849 = 2849;
    public static final int CODE_2850 = 2850;
    public static final int CODE_2851 = 2851;
    public static final int CODE_2852 = 2852;
    /**
     * Sixteen consecutive values, 2802 to 2817, continuing from 2801 above; 2818 to 2833 have no
     * name.
     */
    public static final int CODE_2802 = 2802;
    public static final int CODE_2803 = 2803;
    public static final int CODE_2804 = 2804;
    public static final int CODE_2805 = 2805;
    public static final int CODE_2806 = 2806;
    public static final int CODE_2807 = 2807;
    public static final int CODE_2808 = 2808;
    public static final int CODE_2809 = 2809;
    public static final int CODE_2810 = 2810;
    public static final int CODE_2811 = 2811;
    public static final int CODE_2812 = 2812;
    public static final int CODE_2813 = 2813;
    public static final int CODE_2814 = 2814;
    public static final int CODE_2815 = 2815;
    public static final int CODE_2816 = 2816;
    public static final int CODE_2817 = 2817;
    /**
     * Ten values, 2834 to 2843, which run straight into the 2844 block above for nineteen
     * consecutive values up to 2852.
     */
    public static final int CODE_2834 = 2834;
    public static final int CODE_2835 = 2835;
    public static final int CODE_2836 = 2836;
    public static final int CODE_2837 = 2837;
    public static final int CODE_2838 = 2838;
    public static final int CODE_2839 = 2839;
    public static final int CODE_2840 = 2840;
    public static final int CODE_2841 = 2841;
    public static final int CODE_2842 = 2842;
    public static final int CODE_2843 = 2843;
    /**
     * 2190 to 2193 and 2195 to 2199, with 2194 skipped, then the two five-digit values, then 2200
     * to 2207.
     */
    public static final int CODE_2190 = 2190;
    public static final int CODE_2191 = 2191;
    public static final int CODE_2192 = 2192;
    public static final int CODE_2193 = 2193;
    public static final int CODE_2195 = 2195;
    public static final int CODE_2196 = 2196;
    public static final int CODE_2197 = 2197;
    public static final int CODE_2198 = 2198;
    public static final int CODE_2199 = 2199;
    /**
     * 17185 and 17186 are the only five-digit values, placed between 2199 and 2200.
     */
    public static final int CODE_17185 = 17185;
    public static final int CODE_17186 = 17186;
    /**
     * Eight values, 2200 to 2207, ending just below the 2208 that opens the class, so 2184 to 2213
     * is covered except 2194 and 2211.
     */
    public static final int CODE_2200 = 2200;
    public static final int CODE_2201 = 2201;
    public static final int CODE_2202 = 2202;
    public static final int CODE_2203 = 2203;
    public static final int CODE_2204 = 2204;
    public static final int CODE_2205 = 2205;
    public static final int CODE_2206 = 2206;
    public static final int CODE_2207 = 2207;
}
