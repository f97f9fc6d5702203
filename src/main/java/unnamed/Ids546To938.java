/*
 * Three hundred int constants from 546 to 938 are listed in ascending order, and each is named ID_
 * followed by its own value. Runs of consecutive values are broken by gaps: of the 393 numbers in
 * that range, 93 have no constant. Being static final ints set from literals, these are
 * compile-time constants. Java writes their values into the code that uses them, so a changed
 * number takes effect elsewhere only after that code is recompiled. They can serve as switch case
 * labels.
 */
package unnamed;

// Integer ID constants.
public class Ids546To938
{
    /**
     * The constructor sets nothing, since the class has no instance fields. An instance offers
     * only the same static constants, which are normally read as Ids546To938.ID_ plus the value.
     */
    public Ids546To938()
    {
    }

    /**
     * The first run covers every value from 546 to 600, fifty-five constants with no gaps.
     */
    public static final int ID_546 = 546;
    public static final int ID_547 = 547;
    public static final int ID_548 = 548;
    public static final int ID_549 = 549;
    public static final int ID_550 = 550;
    public static final int ID_551 = 551;
    public static final int ID_552 = 552;
    public static final int ID_553 = 553;
    public static final int ID_554 = 554;
    public static final int ID_555 = 555;
    public static final int ID_556 = 556;
    public static final int ID_557 = 557;
    public static final int ID_558 = 558;
    public static final int ID_559 = 559;
    public static final int ID_560 = 560;
    public static final int ID_561 = 561;
    public static final int ID_562 = 562;
    public static final int ID_563 = 563;
    public static final int ID_564 = 564;
    public static final int ID_565 = 565;
    public static final int ID_566 = 566;
    public static final int ID_567 = 567;
    public static final int ID_568 = 568;
    public static final int ID_569 = 569;
    public static final int ID_570 = 570;
    public static final int ID_571 = 571;
    public static final int ID_572 = 572;
    public static final int ID_573 = 573;
    public static final int ID_574 = 574;
    public static final int ID_575 = 575;
    public static final int ID_576 = 576;
    public static final int ID_577 = 577;
    public static final int ID_578 = 578;
    public static final int ID_579 = 579;
    public static final int ID_580 = 580;
    public static final int ID_581 = 581;
    public static final int ID_582 = 582;
    public static final int ID_583 = 583;
    public static final int ID_584 = 584;
    public static final int ID_585 = 585;
    public static final int ID_586 = 586;
    public static final int ID_587 = 587;
    public static final int ID_588 = 588;
    public static final int ID_589 = 589;
    public static final int ID_590 = 590;
    public static final int ID_591 = 591;
    public static final int ID_592 = 592;
    public static final int ID_593 = 593;
    public static final int ID_594 = 594;
    public static final int ID_595 = 595;
    public static final int ID_596 = 596;
    public static final int ID_597 = 597;
    public static final int ID_598 = 598;
    public static final int ID_599 = 599;
    public static final int ID_600 = 600;
    /**
     * 601 and 602 are absent. From here every value from 603 to 648 is present, forty-six
     * constants in all.
     */
    public static final int ID_603 = 603;
    public static final int ID_604 = 604;
    public static final int ID_605 = 605;
    public static final int ID_606 = 606;
    public static final int ID_607 = 607;
    public static final int ID_608 = 608;
    public static final int ID_609 = 609;
    public static final int ID_610 = 610;
    public static final int ID_611 = 611;
    public static final int ID_612 = 612;
    public static final int ID_613 = 613;
    public static final int ID_614 = 614;
    public static final int ID_615 = 615;
    public static final int ID_616 = 616;
    public static final int ID_617 = 617;
    public static final int ID_618 = 618;
    public static final int ID_619 = 619;
    public static final int ID_620 = 620;
    public static final int ID_621 = 621;
    public static final int ID_622 = 622;
    public static final int ID_623 = 623;
    public static final int ID_624 = 624;
    public static final int ID_625 = 625;
    public static final int ID_626 = 626;
    public static final int ID_627 = 627;
    public static final int ID_628 = 628;
    public static final int ID_629 = 629;
    public static final int ID_630 = 630;
    public static final int ID_631 = 631;
    public static final int ID_632 = 632;
    public static final int ID_633 = 633;
    public static final int ID_634 = 634;
    public static final int ID_635 = 635;
    public static final int ID_636 = 636;
    public static final int ID_637 = 637;
    public static final int ID_638 = 638;
    public static final int ID_639 = 639;
    public static final int ID_640 = 640;
    public static final int ID_641 = 641;
    public static final int ID_642 = 642;
    public static final int ID_643 = 643;
    public static final int ID_644 = 644;
    public static final int ID_645 = 645;
    public static final int ID_646 = 646;
    public static final int ID_647 = 647;
    public static final int ID_648 = 648;
    /**
     * Seven values, 649 to 655, are skipped. The run restarts at 656 and ends at 664.
     */
    public static final int ID_656 = 656;
    public static final int ID_657 = 657;
    public static final int ID_658 = 658;
    public static final int ID_659 = 659;
    public static final int ID_660 = 660;
    public static final int ID_661 = 661;
    public static final int ID_662 = 662;
    public static final int ID_663 = 663;
    public static final int ID_664 = 664;
    /**
     * Only 665 is missing, so ID_664 is followed by ID_666, which starts a run ending at 672.
     */
    public static final int ID_666 = 666;
    public static final int ID_667 = 667;
    public static final int ID_668 = 668;
    public static final int ID_669 = 669;
    public static final int ID_670 = 670;
    public static final int ID_671 = 671;
    public static final int ID_672 = 672;
    /**
     * This is the widest gap in the class: nothing is defined from 673 to 700, twenty-eight
     * values. Twelve constants follow, 701 through 712.
     */
    public static final int ID_701 = 701;
    public static final int ID_702 = 702;
    public static final int ID_703 = 703;
    public static final int ID_704 = 704;
    public static final int ID_705 = 705;
    public static final int ID_706 = 706;
    public static final int ID_707 = 707;
    public static final int ID_708 = 708;
    public static final int ID_709 = 709;
    public static final int ID_710 = 710;
    public static final int ID_711 = 711;
    public static final int ID_712 = 712;
    /**
     * 713 to 715 are absent. The next run covers 716 to 731, sixteen values.
     */
    public static final int ID_716 = 716;
    public static final int ID_717 = 717;
    public static final int ID_718 = 718;
    public static final int ID_719 = 719;
    public static final int ID_720 = 720;
    public static final int ID_721 = 721;
    public static final int ID_722 = 722;
    public static final int ID_723 = 723;
    public static final int ID_724 = 724;
    public static final int ID_725 = 725;
    public static final int ID_726 = 726;
    public static final int ID_727 = 727;
    public static final int ID_728 = 728;
    public static final int ID_729 = 729;
    public static final int ID_730 = 730;
    public static final int ID_731 = 731;
    /**
     * 732 to 736 are skipped. The values then run from 737 to 754, eighteen constants.
     */
    public static final int ID_737 = 737;
    public static final int ID_738 = 738;
    public static final int ID_739 = 739;
    public static final int ID_740 = 740;
    public static final int ID_741 = 741;
    public static final int ID_742 = 742;
    public static final int ID_743 = 743;
    public static final int ID_744 = 744;
    public static final int ID_745 = 745;
    public static final int ID_746 = 746;
    public static final int ID_747 = 747;
    public static final int ID_748 = 748;
    public static final int ID_749 = 749;
    public static final int ID_750 = 750;
    public static final int ID_751 = 751;
    public static final int ID_752 = 752;
    public static final int ID_753 = 753;
    public static final int ID_754 = 754;
    /**
     * 755 is missing, which leaves a pair, 756 and 757.
     */
    public static final int ID_756 = 756;
    public static final int ID_757 = 757;
    /**
     * 766 stands alone: 758 to 765 before it and 767 to 770 after it have no constants.
     */
    public static final int ID_766 = 766;
    /**
     * From 771 the values run without gaps to 793, twenty-three constants.
     */
    public static final int ID_771 = 771;
    public static final int ID_772 = 772;
    public static final int ID_773 = 773;
    public static final int ID_774 = 774;
    public static final int ID_775 = 775;
    public static final int ID_776 = 776;
    public static final int ID_777 = 777;
    public static final int ID_778 = 778;
    public static final int ID_779 = 779;
    public static final int ID_780 = 780;
    public static final int ID_781 = 781;
    public static final int ID_782 = 782;
    public static final int ID_783 = 783;
    public static final int ID_784 = 784;
    public static final int ID_785 = 785;
    public static final int ID_786 = 786;
    public static final int ID_787 = 787;
    public static final int ID_788 = 788;
    public static final int ID_789 = 789;
    public static final int ID_790 = 790;
    public static final int ID_791 = 791;
    public static final int ID_792 = 792;
    public static final int ID_793 = 793;
    /**
     * 794 and 795 are absent. The run 796 to 807 follows, twelve constants.
     */
    public static final int ID_796 = 796;
    public static final int ID_797 = 797;
    public static final int ID_798 = 798;
    public static final int ID_799 = 799;
    public static final int ID_800 = 800;
    public static final int ID_801 = 801;
    public static final int ID_802 = 802;
    public static final int ID_803 = 803;
    public static final int ID_804 = 804;
    public static final int ID_805 = 805;
    public static final int ID_806 = 806;
    public static final int ID_807 = 807;
    /**
     * 808 to 810 are skipped. This run, 811 to 839, holds twenty-nine constants. It includes 819
     * and 820, which Ids819To820 also declares under the same names and values. Using both
     * classes' versions of one value as labels in a single switch is therefore a duplicate-label
     * compile error.
     */
    public static final int ID_811 = 811;
    public static final int ID_812 = 812;
    public static final int ID_813 = 813;
    public static final int ID_814 = 814;
    public static final int ID_815 = 815;
    public static final int ID_816 = 816;
    public static final int ID_817 = 817;
    public static final int ID_818 = 818;
    public static final int ID_819 = 819;
    public static final int ID_820 = 820;
    public static final int ID_821 = 821;
    public static final int ID_822 = 822;
    public static final int ID_823 = 823;
    public static final int ID_824 = 824;
    public static final int ID_825 = 825;
    public static final int ID_826 = 826;
    public static final int ID_827 = 827;
    public static final int ID_828 = 828;
    public static final int ID_829 = 829;
    public static final int ID_830 = 830;
    public static final int ID_831 = 831;
    public static final int ID_832 = 832;
    public static final int ID_833 = 833;
    public static final int ID_834 = 834;
    public static final int ID_835 = 835;
    public static final int ID_836 = 836;
    public static final int ID_837 = 837;
    public static final int ID_838 = 838;
    public static final int ID_839 = 839;
    /**
     * 840 to 845 are absent, and 846 and 847 form a pair.
     */
    public static final int ID_846 = 846;
    public static final int ID_847 = 847;
    /**
     * 848 is missing, and 849 to 852 follow.
     */
    public static final int ID_849 = 849;
    public static final int ID_850 = 850;
    public static final int ID_851 = 851;
    public static final int ID_852 = 852;
    /**
     * 853 to 855 are skipped, leaving another pair, 856 and 857.
     */
    public static final int ID_856 = 856;
    public static final int ID_857 = 857;
    /**
     * After the gap from 858 to 865, nineteen values run from 866 to 884.
     */
    public static final int ID_866 = 866;
    public static final int ID_867 = 867;
    public static final int ID_868 = 868;
    public static final int ID_869 = 869;
    public static final int ID_870 = 870;
    public static final int ID_871 = 871;
    public static final int ID_872 = 872;
    public static final int ID_873 = 873;
    public static final int ID_874 = 874;
    public static final int ID_875 = 875;
    public static final int ID_876 = 876;
    public static final int ID_877 = 877;
    public static final int ID_878 = 878;
    public static final int ID_879 = 879;
    public static final int ID_880 = 880;
    public static final int ID_881 = 881;
    public static final int ID_882 = 882;
    public static final int ID_883 = 883;
    public static final int ID_884 = 884;
    /**
     * The last gap spans 885 to 895, eleven values. The final run, 896 to 938, has forty-three
     * constants, and 938 is the largest value in the class.
     */
    public static final int ID_896 = 896;
    public static final int ID_897 = 897;
    public static final int ID_898 = 898;
    public static final int ID_899 = 899;
    public static final int ID_900 = 900;
    public static final int ID_901 = 901;
    public static final int ID_902 = 902;
    public static final int ID_903 = 903;
    public static final int ID_904 = 904;
    public static final int ID_905 = 905;
    public static final int ID_906 = 906;
    public static final int ID_907 = 907;
    public static final int ID_908 = 908;
    public static final int ID_909 = 909;
    public static final int ID_910 = 910;
    public static final int ID_911 = 911;
    public static final int ID_912 = 912;
    public static final int ID_913 = 913;
    public static final int ID_914 = 914;
    public static final int ID_915 = 915;
    public static final int ID_916 = 916;
    public static final int ID_917 = 917;
    public static final int ID_918 = 918;
    public static final int ID_919 = 919;
    public static final int ID_920 = 920;
    public static final int ID_921 = 921;
    public static final int ID_922 = 922;
    public static final int ID_923 = 923;
    public static final int ID_924 = 924;
    public static final int ID_925 = 925;
    public static final int ID_926 = 926;
    public static final int ID_927 = 927;
    public static final int ID_928 = 928;
    public static final int ID_929 = 929;
    public static final int ID_930 = 930;
    public static final int ID_931 = 931;
    public static final int ID_932 = 932;
    public static final int ID_933 = 933;
    public static final int ID_934 = 934;
    public static final int ID_935 = 935;
    public static final int ID_936 = 936;
    public static final int ID_937 = 937;
    public static final int ID_938 = 938;
}
